/*
 * Holds a device's id, model and subscription status text, compared field by field.
 */
package app.auth3;

import java.util.Objects;

public final class Device
{
	public final String id;
	public final String model;
	public final String subscriptionStatus;

	public Device(String id, String model, String subscriptionStatus)
	{
		this.id = id;
		this.model = model;
		this.subscriptionStatus = subscriptionStatus;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Device)) return false;
		Device it = (Device) obj;
		if(!Objects.equals(id, it.id)) return false;
		if(!Objects.equals(model, it.model)) return false;
		if(!Objects.equals(subscriptionStatus, it.subscriptionStatus)) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = id.hashCode();
		result = 31 * result + model.hashCode();
		result = 31 * result + subscriptionStatus.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		// Only the model is returned, so a list or log that renders a device shows just its model,
		// and two devices with the same model print alike.
		return model;
	}
}
