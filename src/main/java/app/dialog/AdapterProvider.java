package app.dialog;

import app.account.flow.AccountViewModel;
import app.adapter.EntryList;
import app.di.ViewModels;
import app.function.Function0;
import app.internal.ClassRef;
import app.internal.FunctionBase;
import app.internal.Reflection;

/**
 * Modes 0 and 1 each return a new EntryList on o0() using the platform spinner dropdown layout.
 * Any other mode returns the AccountViewModel for the activation fragment.
 */
public final class AdapterProvider extends FunctionBase implements Function0 {
    public final int mode;
    public final ActivationFragment activation;

    public AdapterProvider(ActivationFragment activation, int mode) {
        this.mode = mode;
        this.activation = activation;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                // Every call builds a fresh list; nothing is shared between calls.
                return new EntryList(this.activation.o0(), android.R.layout.simple_spinner_dropdown_item);
            }
            case 1: {
                return new EntryList(this.activation.o0(), android.R.layout.simple_spinner_dropdown_item);
            }
            default: {
                ClassRef viewModelClass = Reflection.getOrCreateKotlinClass(AccountViewModel.class);
                return ViewModels.getViewModel(this.activation, null, viewModelClass, null);
            }
        }
    }
}
