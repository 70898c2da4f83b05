/*
 * Holds two QR URL strings; instances are equal when both strings match, and equals compares them
 * null-tolerantly.
 */
package app.auth3;

import java.util.Objects;

public final class Contacts
{
	public final String saleQRUrl;
	public final String supportQRUrl;
	
	public Contacts(String saleQRUrl, String supportQRUrl)
	{
		this.saleQRUrl = saleQRUrl;
		this.supportQRUrl = supportQRUrl;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(!(obj instanceof Contacts)) return false;
		Contacts it = (Contacts) obj;
		if(!Objects.equals(saleQRUrl, it.saleQRUrl)) return false;
		if(!Objects.equals(supportQRUrl, it.supportQRUrl)) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// The hash starts from the first URL's hash and folds in the second with a multiplier of
		// 31, so the order of the two fields matters to the result.
		int result = saleQRUrl.hashCode();
		result = 31 * result + supportQRUrl.hashCode();
		return result;
	}
	
	@Override
	public String toString()
	{
		return "Contacts(saleQRUrl="+saleQRUrl+", "
			    + "supportQRUrl="+supportQRUrl+")";
	}
}
