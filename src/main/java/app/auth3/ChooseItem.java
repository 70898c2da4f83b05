/*
 * Holds a selectable option with an id, a display name and a selection flag that the caller sets
 * at construction; equality, hashing and the text form cover all three fields.
 */
package app.auth3;

import java.util.Objects;

public final class ChooseItem implements Selectable
{
	public final int id;
	public final String name;
	public boolean selected;
	
	/**
	 * Arguments arrive as name, selected, id, which is not the field order, so positional callers
	 * must follow this order.
	 */
	public ChooseItem(String name, boolean selected, int id)
	{
		this.id = id;
		this.name = name;
		this.selected = selected;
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
		if(!(obj instanceof ChooseItem)) return false;
		ChooseItem it = (ChooseItem) obj;
		if(id != it.id) return false;
		if(!Objects.equals(name, it.name)) return false;
		if(selected != it.selected) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		int result = id;
		result = 31 * result + name.hashCode();
		result = 31 * result + (selected ? 1231 : 1237);
		return result;
	}
	
	@Override
	public String toString()
	{
		return "ChooseItem(id="+id+", "
			    + "name="+name+", "
			    + "selected="+selected+")";
	}
}
