/*
 * Holds a token as a hash string with expire and time longs, compared and hashed on all three.
 */
package app.auth3;

import java.util.Objects;

public final class UserToken
{
	public final String hash;
	public final long expire;

	public final long time;

	/**
	 * Parameters come as expire, time, hash, which is not the field order, so positional callers
	 * pass the two longs first. Swapping expire and time still compiles, since both are long.
	 */
	public UserToken(long expire, long time, String hash)
	{
		this.hash = hash;
		this.expire = expire;
		this.time = time;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof UserToken)) return false;
		UserToken it = (UserToken) obj;
		if(!Objects.equals(hash, it.hash)) return false;
		if(expire != it.expire) return false;
		if(time != it.time) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = hash.hashCode();
		result = 31 * result + (int)(expire ^ (expire >>> 32));
		result = 31 * result + (int)(time ^ (time >>> 32));
		return result;
	}

	@Override
	public String toString()
	{
		return "UserToken(hash="+hash+", "
			    + "expire="+expire+", "
			    + "time="+time+")";
	}
}
