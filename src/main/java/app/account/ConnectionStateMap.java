/*
 * Builds, once when the class loads, a table that maps ResourceEvent ordinals to case numbers:
 * ordinal 0 maps to 1, ordinal 1 maps to 2, and any other ordinal keeps 0.
 */
package app.account;

import app.auth3.ResourceEvent;

// Switch table over the ordinals of ResourceEvent.
public abstract class ConnectionStateMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResourceEvent.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
