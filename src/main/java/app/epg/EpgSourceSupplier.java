package app.epg;

import kotlin.jvm.functions.Function0;
import listing.SectionDecoration;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.epg.EpgListFragment;

public final class EpgSourceSupplier extends Lambda implements Function0 {

    public final EpgListFragment fragment;
    public final int kind;

    public EpgSourceSupplier(EpgListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind selects the value: 0 for the activity's ViewModelStore, 1 for its default creation
     * extras, 2 for its default factory, and anything else for a new SectionDecoration for the
     * day headers. The activity is read on every call.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return new SectionDecoration(this.fragment.requireContext());
        }
    }
}
