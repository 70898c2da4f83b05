/*
 * Shared option object with no state: every DefaultOptions equals every other, and all hash alike.
 */
package app.session2;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class DefaultOptions {

  public static final DefaultOptions DEFAULT = new DefaultOptions();

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DefaultOptions)) return false;
    ((DefaultOptions) obj).getClass();
    // Every comparison is null against null, so any DefaultOptions instance is equal.
    return Objects.equal(null, null)
        && Objects.equal(null, null)
        && Objects.equal(null, null)
        && Objects.equal(null, null)
        && Objects.equal(null, null);
  }

  @Override
  public final int hashCode() {
    // The array is constant, so the hash is the same for every instance, which keeps it consistent
    // with equals.
    return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE,
      Boolean.FALSE, null, null, null, null});
  }
}
