/*
 * Three device kinds; ordinals follow declaration order, from 0 for ANDROID_TV to 2 for MOBILE.
 */
package app.auth3;

public enum DeviceType
{
	ANDROID_TV, BOX, MOBILE;
	
	DeviceType()
	{
	}
}
