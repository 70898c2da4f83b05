/*
 * Holds an email, subscription status text and expiry, a card string, a device id and a list of
 * devices. Equality compares every field, and the list is compared through its own equals, so the
 * order of devices matters. Hashing folds every field in with a multiplier of 31.
 */
package app.auth3;

import java.util.ArrayList;
import java.util.Objects;

public final class User
{
	public final String email;
	public final String subscriptionStatus;
	public final long subscriptionExpire;
	public final String card;
	public final String deviceId;
	public final ArrayList devices;

	public User(String email, String subscriptionStatus, long subscriptionExpire, String card, String deviceId, ArrayList devices)
	{
		this.email = email;
		this.subscriptionStatus = subscriptionStatus;
		this.subscriptionExpire = subscriptionExpire;
		this.card = card;
		this.deviceId = deviceId;
		this.devices = devices;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof User)) return false;
		User it = (User) obj;
		if(!Objects.equals(email, it.email)) return false;
		if(!Objects.equals(subscriptionStatus, it.subscriptionStatus)) return false;
		if(subscriptionExpire != it.subscriptionExpire) return false;
		if(!Objects.equals(card, it.card)) return false;
		if(!Objects.equals(deviceId, it.deviceId)) return false;
		if(!devices.equals(it.devices)) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = email.hashCode();
		result = 31 * result + subscriptionStatus.hashCode();
		// The expiry is folded to an int by XOR of its high and low halves. For example,
		// 0x200000001 gives 2 ^ 1 = 3, which is then added to 31 times the running result.
		result = 31 * result + (int)(subscriptionExpire ^ (subscriptionExpire >>> 32));
		result = 31 * result + card.hashCode();
		result = 31 * result + deviceId.hashCode();
		result = 31 * result + devices.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return "User(email="+email+", "
			    + "subscriptionStatus="+subscriptionStatus+", "
			    + "subscriptionExpire="+subscriptionExpire+", "
			    + "card="+card+", "
			    + "deviceId="+deviceId+", "
			    + "devices="+devices+")";
	}

}
