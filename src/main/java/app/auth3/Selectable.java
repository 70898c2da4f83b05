package app.auth3;

/**
 * Item with an id that can be selected.
 */
public interface Selectable
{
	boolean isSelectable();
	
	int getId();
	
	/**
	 * In the implementations shown, the flag set here also feeds equals and hashCode.
	 */
	void setSelected(boolean selected);
	
}
