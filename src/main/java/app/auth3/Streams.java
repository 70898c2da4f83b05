/*
 * Holds an integer error value, a list and a time. The list is compared and hashed through its own
 * equals and hashCode, so element order and element equality both count.
 */
package app.auth3;

import java.util.ArrayList;

public final class Streams
{
	public final int error;
	public final ArrayList streams;
	public final long time;

	public Streams(int error, ArrayList streams, long time)
	{
		this.error = error;
		this.streams = streams;
		this.time = time;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Streams)) return false;
		Streams it = (Streams) obj;
		if(error != it.error) return false;
		if(!streams.equals(it.streams)) return false;
		if(time != it.time) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = error;
		result = 31 * result + streams.hashCode();
		result = 31 * result + (int)(time ^ (time >>> 32));
		return result;
	}

	@Override
	public String toString()
	{
		return "Streams(error="+error+", "
			    + "streams="+streams+", "
			    + "time="+time+")";
	}
}
