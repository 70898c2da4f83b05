/*
 * Builds, on each call, a value for a DeviceRelationFragment: a fresh spinner dropdown
 * ArrayAdapter or an AccountViewModel resolved through Koin. The mode fixed at construction picks
 * the branch every time invoke runs. The adapter modes use requireContext(), so they must run
 * while the fragment is attached.
 */
package app.dialog;

import app.account.flow.AccountViewModel;
import android.widget.ArrayAdapter;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * Modes 0 and 1 each return a new ArrayAdapter on requireContext() using the platform spinner dropdown layout.
 * Any other mode returns the AccountViewModel for the activation fragment.
 */
public final class AdapterProvider extends Lambda implements Function0 {
    public final int mode;
    public final DeviceRelationFragment activation;

    public AdapterProvider(DeviceRelationFragment activation, int mode) {
        super(0);
        this.mode = mode;
        this.activation = activation;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                return new ArrayAdapter(this.activation.requireContext(), android.R.layout.simple_spinner_dropdown_item);
            }
            case 1: {
                return new ArrayAdapter(this.activation.requireContext(), android.R.layout.simple_spinner_dropdown_item);
            }
            default: {
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
                // Resolution goes through the fragment's own ViewModelStore and Koin scope, so the
                // store, not this call, decides whether an existing instance is handed back.
                return GetViewModelKt.resolveViewModel(viewModelClass, this.activation.getViewModelStore(), null, this.activation.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this.activation), null);
            }
        }
    }
}
