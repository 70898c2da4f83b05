package app.auth3;

public enum SubscriptionStatus
{
	/**
	 * Declaration order fixes each constant's ordinal, so reordering changes ordinal() and
	 * compareTo.
	 */
	NONE, TRIAL, ACTIVE;
	
	SubscriptionStatus()
	{
	}
}
