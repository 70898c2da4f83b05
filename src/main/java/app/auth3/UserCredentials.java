/*
 * Holds five strings, email, password, device, info and code, compared field by field. A second
 * constructor blanks chosen fields by a bit mask before delegating to the first.
 */
package app.auth3;

import java.util.Objects;

public final class UserCredentials
{
	public final String email;
	public final String password;
	public final String device;
	public final String info;
	public final String code;

	public UserCredentials(String email, String password, String device, String info, String code)
	{
		this.email = email;
		this.password = password;
		this.device = device;
		this.info = info;
		this.code = code;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof UserCredentials)) return false;
		UserCredentials it = (UserCredentials) obj;
		if(!Objects.equals(email, it.email)) return false;
		if(!Objects.equals(password, it.password)) return false;
		if(!Objects.equals(device, it.device)) return false;
		if(!Objects.equals(info, it.info)) return false;
		if(!Objects.equals(code, it.code)) return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// All five strings are dereferenced here, so hashCode needs each of them non-null; any
		// field the mask constructor blanks meets that.
		int result = email.hashCode();
		result = 31 * result + password.hashCode();
		result = 31 * result + device.hashCode();
		result = 31 * result + info.hashCode();
		result = 31 * result + code.hashCode();
		return result;
	}

	@Override
	public String toString()
	{
		return "UserCredentials(email="+email+", "
			    + "password="+password+", "
			    + "device="+device+", "
			    + "info="+info+", "
			    + "code="+code+")";
	}

	// Bits set in defaultsMask replace the matching argument with an empty string.
	public UserCredentials(String email, String password, String device, String info, String code, int defaultsMask)
	{
		// Bit 1 maps to email, 2 to password, 4 to device, 8 to info and 16 to code; higher bits
		// are ignored. For example, mask 6 blanks password and device and keeps the other three
		// arguments.
		this(((defaultsMask & 1) != 0 ? "" : email), ((defaultsMask & 2) != 0 ? "" : password), ((defaultsMask & 4) != 0 ? "" : device), ((defaultsMask & 8) != 0 ? "" : info), ((defaultsMask & 16) != 0 ? "" : code));
	}
}
