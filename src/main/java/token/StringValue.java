/*
 * Wraps a plain string as a token value. equals accepts any StringValue holding an equal string,
 * and toString returns the bare string with no prefix.
 */
package token;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringValue)) return false;
        String otherValue = ((StringValue) other).value;
        if (!Intrinsics.areEqual(this.value, otherValue)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
