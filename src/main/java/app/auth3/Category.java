/*
 * Holds a selectable entry with an id and a name, plus two mutable flags, selected and
 * requestFocus, that always start false. Equality, hashing and the text form all cover every one
 * of the four fields.
 */
package app.auth3;

import java.util.Objects;

public final class Category implements Selectable
{
	public final int id;
	public final String name;
	public boolean selected;
	public boolean requestFocus;
	
	public Category(int id, String name)
	{
		this.id = id;
		this.name = name;
		selected = false;
		requestFocus = false;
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
	
	/**
	 * Equality includes the mutable flags, so setSelected or a write to requestFocus changes which
	 * objects a category equals and what its hash is.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Category)) return false;
		Category it = (Category) obj;
		if(id != it.id) return false;
		if(!Objects.equals(name, it.name)) return false;
		if(selected != it.selected) return false;
		if(requestFocus != it.requestFocus) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		int result = id;
		result = 31 * result + name.hashCode();
		result = 31 * result + (selected ? 1231 : 1237);
		result = 31 * result + (requestFocus ? 1231 : 1237);
		return result;
	}
	
	@Override
	public String toString()
	{
		return "Category(id="+id+", "
			    + "name="+name+", "
			    + "selected="+selected+", "
			    + "requestFocus="+requestFocus+")";
	}
}
