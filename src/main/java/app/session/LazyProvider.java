/*
 * Packs fourteen unrelated zero-argument functions into one class. The constructor stores a case
 * number and one captured object, and invoke switches on that number, casts the object and runs
 * the matching body. Some bodies build a value: a settings writer, a compiled channel insert
 * statement, a SQLite helper, or a checked or registered file. Others run a side effect, such as
 * finishing an activity, stamping a preference or closing a Koin scope, and return Unit. A caller
 * must pair each case number with an object of the type that branch casts to, or invoke throws
 * ClassCastException.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageButton;

import app.auth2.ContactsViewModel;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import kotlin.Unit;
import coroutine.DataStoreFactory;
import androidx.datastore.core.DataStore;
import app.databinding.PlayerFrameBaseBinding;
import app.dialog.ProgressDialog;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.logger.Level;
import org.koin.core.scope.Scope;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import kotlin.text.StringsKt;
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.logger.Logger;

import java.io.File;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.syrolio.box.R;
import org.syrolio.box.data.room.AppDatabase;
import org.syrolio.box.data.room.AppDatabase_Impl;
import org.syrolio.box.presentation.screen.LoginActivity;
import org.syrolio.box.presentation.screen.SplashActivity;
import org.syrolio.box.presentation.screen.dvr.PlaybackActivity;

// Each case index selects a separate lazily computed value built from the captured object.
public final class LazyProvider extends Lambda implements Function0 {
    /**
     * Values 0 to 12 have their own case. Every other value, negatives included, falls to the
     * default branch, which treats captured as a Koin Scope.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex: a DataStore for 0, a List for 1, a Function0 for 2
     * and 6, and a Scope for the default branch.
     */
    public final Object captured;

    /**
     * Nothing here ties captured to caseIndex, so a mismatch only surfaces as a ClassCastException
     * when invoke runs.
     */
    public LazyProvider(Object captured, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                DataStore dataStore = (DataStore) this.captured;
                return new SettingsWriter(dataStore);
            }
            case 1:
                // Returns the captured list itself, so every call yields the same instance.
                return (List) this.captured;
            case 2: {
                List list;
                try {
                    // Lets the checked exception thrown by the wrapped call be caught here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Runs the wrapped function on each invoke; this branch caches nothing.
                    list = (List) ((Function0) this.captured).invoke();
                } catch (SSLPeerUnverifiedException ignored) {
                    // A peer-verification failure becomes an empty list, so callers see no items
                    // instead of an exception. Any other exception still propagates.
                    list = CollectionsKt.emptyList();
                }
                return list;
            }
            case 3: {
                AppDatabase database = (AppDatabase_Impl) this.captured;
                // Room rejects this call on the main thread, so compiling the statement is blocked
                // there before the database is touched.
                database.assertNotMainThread();
                // Refuses access when this thread carries a suspending transaction id but the
                // writable database is not in a transaction, meaning the caller inherited a
                // transaction's coroutine context.
                if (!database.getOpenHelper().getWritableDatabase().inTransaction() && database.getSuspendingTransactionId().get() != null) {
                    throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
                }
                // Compiles a reusable insert for the channels table. nullif(?, 0) stores an id
                // bound as 0 as NULL, and OR REPLACE overwrites a row whose key already exists.
                return database.getOpenHelper().getWritableDatabase().compileStatement("INSERT OR REPLACE INTO `channels` (`id`,`name`,`logo`,`is_favorite`,`is_lock`,`password`) VALUES (nullif(?, 0),?,?,?,?,?)");
            }
            case 4: {
                // Builds the platform helper from the configuration, passing the
                // no-backup-directory and data-loss-on-recovery flags through unchanged.
                SupportSQLiteOpenHelper.Configuration databaseConfig = (SupportSQLiteOpenHelper.Configuration) this.captured;
                Context context = databaseConfig.context;
                String name = databaseConfig.name;
                SupportSQLiteOpenHelper.Callback callback = databaseConfig.callback;
                // The helper opens its framework database lazily, with write-ahead logging off until
                // setWriteAheadLoggingEnabled is called on it.
                return new FrameworkSQLiteOpenHelper(context, name, callback, databaseConfig.useNoBackupDirectory, databaseConfig.allowDataLossOnRecovery);
            }
            case 5: {
                // Asks the factory for its target file, then records the file's absolute path in a
                // shared set so that two DataStores are not active on one file.
                File file = (File) ((DataStoreFactory) this.captured).produceFile.invoke();
                String absolutePath = file.getAbsolutePath();
                // The lock makes the contains check and the add one atomic step. Without it, two
                // threads could both pass the check for the same path.
                synchronized (DataStoreFactory.LOCK) {
                    Set<String> activeFiles = DataStoreFactory.activeFiles;
                    if (activeFiles.contains(absolutePath)) {
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    }
                    activeFiles.add(absolutePath);
                }
                return file;
            }
            case 6: {
                File file = (File) ((Function0) this.captured).invoke();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Takes the text after the last dot, or "" when there is no dot. For example,
                // data.preferences_pb passes, while data.pb or a name with no dot throws.
                if (!StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                }
                return file;
            }
            // Closes the Koin scope of the captured component and returns Unit.
            case 7:
                ((KoinScopeComponent) this.captured).getScope().close();
                return Unit.INSTANCE;
            case 8: {
                KClass classRef = Reflection.getOrCreateKotlinClass(ContactsViewModel.class);
                // Resolves a ContactsViewModel through Koin, passing the captured dialog directly
                // and through the lambda. getValue forces the lazy lookup at once.
                return ViewModelLazyKt.viewModelForClass((ProgressDialog) this.captured, classRef, null, () -> (ProgressDialog) this.captured, null, null, null).getValue();
            }
            // Finishes the captured login activity; like the other side-effect branches, it
            // returns Unit.
            case 9:
                ((LoginActivity) this.captured).finish();
                return Unit.INSTANCE;
            case 10: {
                SharedPreferences.Editor editor = ((SharedPreferences) this.captured).edit();
                // Writes the current wall-clock time in epoch milliseconds under this key,
                // replacing any earlier value.
                editor.putLong("SHOW_END_SUBSCRIPTION_DIALOG_TIME_KEY", System.currentTimeMillis());
                // apply commits to memory at once and to disk in the background, so this branch
                // neither waits for the write nor reports a failed one.
                editor.apply();
                return Unit.INSTANCE;
            }
            // Same as case 9, but for the splash activity.
            case 11:
                ((SplashActivity) this.captured).finish();
                return Unit.INSTANCE;
            case 12: {
                // Finds the play/pause button inside the player view of the activity's binding. If
                // the layout has no view with that id, findViewById gives null and the cast passes
                // it through.
                return (ImageButton) ((PlayerFrameBaseBinding) ((PlaybackActivity) this.captured).getBinding()).playerView.findViewById(R.id.exo_play_pause);
            }
            default: {
                // Reached by any caseIndex outside 0 to 12.
                Scope scope = (Scope) this.captured;
                // The bound value is dropped before anything is torn down.
                scope.set_source(null);
                Koin koin = scope.get_koin();
                // The closing message is logged, at INFO, only when the logger accepts DEBUG.
                boolean debugEnabled = koin.getLogger().isAt(Level.DEBUG);
                String scopeName = scope.getId();
                if (debugEnabled) {
                    Logger logger = koin.getLogger();
                    String message = "closing scope:'" + scopeName + "'";
                    Level level = Level.INFO;
                    if (Level.NONE.compareTo(level) <= 0) {
                        logger.display(level, message);
                    }
                }
                // close() marks the scope closed, runs its callbacks, drops the values its scoped
                // definitions hold for it, calling each one's onClose, and removes it from the registry.
                scope.close();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes caseIndex to 2, so the wrapped function's list gets the empty-list fallback. The
     * source must be a Kotlin Lambda, or the cast throws ClassCastException.
     */
    public LazyProvider(Function0 source) {
        super(0);
        this.caseIndex = 2;
        this.captured = (Lambda) source;
    }
}
