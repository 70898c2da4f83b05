/*
 * Two constants, INITIALIZE and RELEASE, with ordinals 0 and 1 in declaration order.
 */
package app.auth3;

public enum ResourceEvent
{
	INITIALIZE, RELEASE;
	
	ResourceEvent()
	{
	}
}
