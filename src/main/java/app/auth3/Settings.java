/*
 * Holds the server's settings in final fields: three refresh values, the category list, and the
 * latest app version with its link. Equals, hashCode and toString cover all six fields in
 * declaration order, so two instances compare by content.
 */
package app.auth3;

import java.util.ArrayList;
import java.util.Objects;

public final class Settings
{
	public final int keepAlive;
	public final int streamsRefresh;
	public final int settingsRefresh;
	/**
	 * Raw ArrayList compared element by element in order, so the same categories in a different
	 * order make two instances unequal.
	 */
	public final ArrayList categories;
	public final int appLatestVersion;
	public final String appLatestVersionUrl;
	
	/**
	 * Keeps the given list reference without copying it, so later changes to that list show
	 * through categories and alter equals and hashCode.
	 */
	public Settings(int keepAlive, int streamsRefresh, int settingsRefresh, ArrayList categories, int appLatestVersion, String appLatestVersionUrl)
	{
		this.keepAlive = keepAlive;
		this.streamsRefresh = streamsRefresh;
		this.settingsRefresh = settingsRefresh;
		this.categories = categories;
		this.appLatestVersion = appLatestVersion;
		this.appLatestVersionUrl = appLatestVersionUrl;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Settings)) return false;
		Settings it = (Settings) obj;
		if(keepAlive != it.keepAlive) return false;
		if(streamsRefresh != it.streamsRefresh) return false;
		if(settingsRefresh != it.settingsRefresh) return false;
		// categories must be non-null, since equals and hashCode call it directly.
		if(!categories.equals(it.categories)) return false;
		if(appLatestVersion != it.appLatestVersion) return false;
		// Objects.equals lets two null URLs count as equal.
		if(!Objects.equals(appLatestVersionUrl, it.appLatestVersionUrl)) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Folds the fields with multiplier 31 in the same order as equals, and int overflow wraps
		// silently. Example: keepAlive 1 and streamsRefresh 2 give 31*1+2 = 33 before
		// settingsRefresh is folded in.
		int result = keepAlive;
		result = 31 * result + streamsRefresh;
		result = 31 * result + settingsRefresh;
		result = 31 * result + categories.hashCode();
		result = 31 * result + appLatestVersion;
		// appLatestVersionUrl must be non-null for hashCode.
		result = 31 * result + appLatestVersionUrl.hashCode();
		return result;
	}
	
	@Override
	public String toString()
	{
		return "Settings(keepAlive="+keepAlive+", "
			    + "streamsRefresh="+streamsRefresh+", "
			    + "settingsRefresh="+settingsRefresh+", "
			    + "categories="+categories+", "
			    + "appLatestVersion="+appLatestVersion+", "
			    + "appLatestVersionUrl="+appLatestVersionUrl+")";
	}
}
