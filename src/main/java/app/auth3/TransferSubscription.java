/*
 * Holds two Device values, deviceIn and deviceTo, either of which may be null. Equality compares
 * both with Objects.equals, and the hash treats a null device as 0.
 */
package app.auth3;

import java.util.Objects;

public final class TransferSubscription
{
	public final Device deviceIn;
	public final Device deviceTo;

	public TransferSubscription(Device deviceIn, Device deviceTo)
	{
		this.deviceIn = deviceIn;
		this.deviceTo = deviceTo;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof TransferSubscription)) return false;
		TransferSubscription it = (TransferSubscription) obj;
		if(!Objects.equals(deviceIn, it.deviceIn)) return false;
		if(!Objects.equals(deviceTo, it.deviceTo)) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = (deviceIn == null ? 0 : deviceIn.hashCode());
		result = 31 * result + (deviceTo == null ? 0 : deviceTo.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		// Devices print through Device.toString, so the text shows only each model, or null for a
		// missing device.
		return "TransferSubscription(deviceIn="+deviceIn+", "
			    + "deviceTo="+deviceTo+")";
	}
}
