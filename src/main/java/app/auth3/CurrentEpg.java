/*
 * Groups the programme now showing, the one after it and an integer progress value; either
 * programme may be null, and both equals and hashCode accept that.
 */
package app.auth3;

import java.util.Objects;

public final class CurrentEpg
{
	public final Epg currentEpg;
	public final Epg nextEpg;
	public final int progressEpg;
	
	public CurrentEpg(Epg currentEpg, Epg nextEpg, int progressEpg)
	{
		this.currentEpg = currentEpg;
		this.nextEpg = nextEpg;
		this.progressEpg = progressEpg;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof CurrentEpg)) return false;
		CurrentEpg it = (CurrentEpg) obj;
		if(!Objects.equals(currentEpg, it.currentEpg)) return false;
		if(!Objects.equals(nextEpg, it.nextEpg)) return false;
		if(progressEpg != it.progressEpg) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// A null programme adds 0: with both programmes null and progressEpg 40, the result goes
		// 0, then 31*0+0 = 0, then 31*0+40 = 40.
		int result = (currentEpg == null ? 0 : currentEpg.hashCode());
		result = 31 * result + (nextEpg == null ? 0 : nextEpg.hashCode());
		result = 31 * result + progressEpg;
		return result;
	}
	
	@Override
	public String toString()
	{
		return "CurrentEpg(currentEpg="+currentEpg+", "
			    + "nextEpg="+nextEpg+", "
			    + "progressEpg="+progressEpg+")";
	}
}
