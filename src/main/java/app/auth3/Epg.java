/*
 * Holds a programme entry with start and stop times, a title and a description, plus a mutable
 * selected flag that starts false and takes part in equality and hashing.
 */
package app.auth3;

import java.util.Objects;

public final class Epg
{
	public final long start;
	public final long stop;
	public final String title;
	public final String description;
	public boolean selected;

	public Epg(long start, long stop, String title, String description)
	{
		this.start = start;
		this.stop = stop;
		this.title = title;
		this.description = description;
		this.selected = false;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Epg)) return false;
		Epg it = (Epg) obj;
		if(start != it.start) return false;
		if(stop != it.stop) return false;
		if(!Objects.equals(title, it.title)) return false;
		if(!Objects.equals(description, it.description)) return false;
		if(selected != it.selected) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Each long is folded to an int by XOR of its high and low 32 bits. For example, start
		// 0x100000002 gives 1 ^ 2 = 3, and a non-negative start below 2^31 hashes to its own
		// value.
		int result = (int)(start ^ (start >>> 32));
		result = 31 * result + (int)(stop ^ (stop >>> 32));
		result = 31 * result + title.hashCode();
		result = 31 * result + description.hashCode();
		result = 31 * result + (selected ? 1231 : 1237);
		return result;
	}

	@Override
	public String toString()
	{
		return "Epg(start="+start+", "
			    + "stop="+stop+", "
			    + "title="+title+", "
			    + "description="+description+", "
			    + "selected="+selected+")";
	}
}
