/*
 * Holds a category name, a channel name and id, and a token hash, expiry and time. The static copy
 * method builds a new instance from an existing one, taking each of five fields from either its
 * arguments or the source according to a bit mask, and carrying tokenTime over from the source in
 * every case.
 */
package app.auth3;

import java.util.Objects;

public final class UserSettings
{
	public final String categoryName;
	public final String channelName;
	public final int channelId;
	public final String tokenHash;
	public final long tokenExpire;
	public final long tokenTime;
	
	
	public UserSettings(String categoryName, String channelName, int channelId, String tokenHash, long tokenExpire, long tokenTime)
	{
		this.categoryName = categoryName;
		this.channelName = channelName;
		this.channelId = channelId;
		this.tokenHash = tokenHash;
		this.tokenExpire = tokenExpire;
		this.tokenTime = tokenTime;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof UserSettings)) return false;
		UserSettings it = (UserSettings) obj;
		if(!Objects.equals(categoryName, it.categoryName)) return false;
		if(!Objects.equals(channelName, it.channelName)) return false;
		if(channelId != it.channelId) return false;
		if(!Objects.equals(tokenHash, it.tokenHash)) return false;
		if(tokenExpire != it.tokenExpire) return false;
		if(tokenTime != it.tokenTime) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		int result = categoryName.hashCode();
		result = 31 * result + channelName.hashCode();
		result = 31 * result + channelId;
		result = 31 * result + tokenHash.hashCode();
		result = 31 * result + (int)(tokenExpire ^ (tokenExpire >>> 32));
		result = 31 * result + (int)(tokenTime ^ (tokenTime >>> 32));
		return result;
	}
	
	@Override
	public String toString()
	{
		return "UserSettings(categoryName="+categoryName+", "
			    + "channelName="+channelName+", "
			    + "channelId="+channelId+", "
			    + "tokenHash="+tokenHash+", "
			    + "tokenExpire="+tokenExpire+", "
			    + "tokenTime="+tokenTime+")";
	}
	
	// Bits set in defaultsMask keep the source's value instead of the argument; tokenTime is always copied.
	public static UserSettings copy(UserSettings source, String categoryName, String channelName, int channelId, String tokenHash, long tokenExpire, int defaultsMask)
	{
		// Bit 1 maps to categoryName, 2 to channelName, 4 to channelId, 8 to tokenHash and 16 to
		// tokenExpire; a clear bit uses the argument. For example, mask 3 keeps the source's two
		// names and takes the id, hash and expiry from the arguments, while mask 31 yields an
		// instance equal to the source.
		categoryName = ((defaultsMask & 1) != 0 ? source.categoryName : categoryName);
		channelName = ((defaultsMask & 2) != 0 ? source.channelName : channelName);
		channelId = ((defaultsMask & 4) != 0 ? source.channelId : channelId);
		tokenHash = ((defaultsMask & 8) != 0 ? source.tokenHash : tokenHash);
		tokenExpire = ((defaultsMask & 16) != 0 ? source.tokenExpire : tokenExpire);
		long tokenTime = source.tokenTime;
		return new UserSettings(categoryName, channelName, channelId, tokenHash, tokenExpire, tokenTime);
	}
}
