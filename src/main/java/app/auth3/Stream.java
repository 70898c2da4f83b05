/*
 * Holds a selectable stream entry: identity, display text, a category list, programme data, a URL
 * and a number, plus mutable favorite, lock, password, selection and focus state. The constructor
 * applies a bit mask of defaults to some arguments before storing them, and selection and focus
 * always start false. Equality and hashing cover every field, including the mutable ones, so
 * toggling any flag changes both results.
 */
package app.auth3;

import java.util.List;
import java.util.Objects;

public final class Stream implements Selectable
{
	public final int id;
	public final String name;
	public final String logo;
	public final String description;
	public final List categories;
	public final Object epgList;
	public final String url;
	public final boolean dvrStatus;
	public final int number;
	public boolean selected;
	public boolean favorite;
	public boolean lock;
	public String password;
	public boolean requestFocus;

	// Bits set in defaultsMask replace the matching argument with its default value.
	public Stream(int id, String name, String logo, String description, List categories, List epgList, String url, boolean dvrStatus, int number, boolean favorite, boolean lock, String password, int defaultsMask)
	{
		// Only four bits are read: 0x100 sets number to 0, 0x400 sets favorite to false, 0x800
		// sets lock to false, and 0x1000 sets password to empty. Every other bit is ignored. For
		// example, mask 0x1900 resets number, lock and password but keeps the given favorite.
		if((defaultsMask & 0x100) != 0)
		{
			number = 0;
		}
		if((defaultsMask & 0x400) != 0)
		{
			favorite = false;
		}
		if((defaultsMask & 0x800) != 0)
		{
			lock = false;
		}
		if((defaultsMask & 0x1000) != 0)
		{
			password = "";
		}
		this.id = id;
		this.name = name;
		this.logo = logo;
		this.description = description;
		// Both lists are stored as the references passed in, so later changes made through those
		// references show in this stream's equality and hash.
		this.categories = categories;
		this.epgList = epgList;
		this.url = url;
		this.dvrStatus = dvrStatus;
		this.number = number;
		this.selected = false;
		this.favorite = favorite;
		this.lock = lock;
		this.password = password;
		this.requestFocus = false;
	}

	@Override
	public boolean isSelectable()
	{
		throw null;
	}
	
	@Override
	public int getId()
	{
		return id;
	}
	
	@Override
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Stream)) return false;
		Stream it = (Stream) obj;
		if(id != it.id) return false;
		if(!Objects.equals(name, it.name)) return false;
		if(!Objects.equals(logo, it.logo)) return false;
		if(!Objects.equals(description, it.description)) return false;
		if(!categories.equals(it.categories)) return false;
		if(!epgList.equals(it.epgList)) return false;
		if(!Objects.equals(url, it.url)) return false;
		if(dvrStatus != it.dvrStatus) return false;
		if(number != it.number) return false;
		if(selected != it.selected) return false;
		if(favorite != it.favorite) return false;
		if(lock != it.lock) return false;
		if(!Objects.equals(password, it.password)) return false;
		if(requestFocus != it.requestFocus) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Every reference field is dereferenced directly here, so hashCode needs all of them
		// non-null.
		int result = id;
		result = 31 * result + name.hashCode();
		result = 31 * result + logo.hashCode();
		result = 31 * result + description.hashCode();
		result = 31 * result + categories.hashCode();
		result = 31 * result + epgList.hashCode();
		result = 31 * result + url.hashCode();
		result = 31 * result + (dvrStatus ? 1231 : 1237);
		result = 31 * result + number;
		result = 31 * result + (selected ? 1231 : 1237);
		result = 31 * result + (favorite ? 1231 : 1237);
		result = 31 * result + (lock ? 1231 : 1237);
		result = 31 * result + password.hashCode();
		result = 31 * result + (requestFocus ? 1231 : 1237);
		return result;
	}
	
	@Override
	public String toString()
	{
		return "Stream(id="+id+", "
			    + "name="+name+", "
			    + "logo="+logo+", "
			    + "description="+description+", "
			    + "categories="+categories+", "
			    + "epgList="+epgList+", "
			    + "url="+url+", "
			    + "dvrStatus="+dvrStatus+", "
			    + "number="+number+", "
			    + "selected="+selected+", "
			    + "favorite="+favorite+", "
			    + "lock="+lock+", "
			    + "password="+password+", "
			    + "requestFocus="+requestFocus+")";
	}


}
