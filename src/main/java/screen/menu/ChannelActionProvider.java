/*
 * A zero-argument callback whose branch is fixed by the variant given at construction. Variant 0
 * clears the stream list's selection, and variants 1 and 2 reset the menu dialog flag; each of
 * these returns Unit. Variants 3 to 8 hand StreamListFragment's two ViewModelLazy delegates the
 * host activity's store, factory and creation extras, so both view models are shared at activity
 * scope.
 */
package screen.menu;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ChannelActionProvider extends Lambda implements Function0 {
    /**
     * Fixed in the constructor. Any value above 7, including 8, reaches the default branch and
     * yields the factory.
     */
    public final int variant;
    public final StreamListFragment fragment;

    public ChannelActionProvider(StreamListFragment streamListFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = streamListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0-2 are dialog callbacks; 3-8 feed the activity-scoped view model lookups.
        switch (this.variant) {
            case 0:
                StreamListFragment.clearSelection(this.fragment);
                return Unit.INSTANCE;
            // Cases 1 and 2 act the same. Each only lowers the menu view model's dialog flag.
            case 1:
                this.fragment.getMenuViewModel().setDialogShown(false);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getMenuViewModel().setDialogShown(false);
                return Unit.INSTANCE;
            // requireActivity throws IllegalStateException when the fragment is not attached.
            // These producers therefore only work once ViewModelLazy first resolves after
            // attachment.
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
