/*
 * Supplies the host activity's view model store (kind 0), default creation extras (kind 1) or
 * default factory (any other kind), so view models are scoped to the activity. Each call uses
 * requireActivity, which throws while the fragment is detached.
 */
package ui.epg;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final EpgFragment owner;
    public final int kind;

    public ViewModelSupplier(EpgFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return this.owner.requireActivity().getViewModelStore();
            }
            case 1: {
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();

            }
            default: {
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            }
        }
    }
}
