/*
 * Handles corruption of the settings DataStore. It logs a warning carrying the exception and the
 * current process name, then returns empty preferences as the replacement data.
 */
package app.session;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.util.ProcessUtils;

public final class SettingsCorruptionHandler extends Lambda implements Function1 {
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    @Override
    public final Object invoke(Object error) {
        CorruptionException ex = (CorruptionException) error;
        Intrinsics.checkNotNullParameter(ex, "ex");
        StringBuilder sb = new StringBuilder("CorruptionException in settings DataStore in ");
        int sdkInt = Build.VERSION.SDK_INT;
        String processName;
        // Picks the process name by API level. From 33 up it asks Process. From 28 to 32 it uses
        // Application.getProcessName. Older levels, or a null result, fall back to a helper
        // lookup, and to "" if that is null too.
        if (sdkInt >= 33) {
            processName = android.os.Process.myProcessName();
        } else if (sdkInt < 28 || (processName = Application.getProcessName()) == null) {
            processName = ProcessUtils.getMyProcessName();
            if (processName == null) {
                processName = "";
            }
        }
        Log.w("SessionsSettings", sb.append(processName).append('.').toString(), ex);
        return PreferencesFactory.createEmpty();
    }

    public SettingsCorruptionHandler(int arity) {
        super(arity);
    }
}
