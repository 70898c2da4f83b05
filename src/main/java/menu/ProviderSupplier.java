package menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.newmenu.MenuFragment2;

/**
 * The activity-shared view models of MenuFragment2: kinds 0 and 3 give the activity's store, 1 and
 * 4 its creation extras, 2 and 5 its factory.
 */
public final class ProviderSupplier extends Lambda implements Function0 {
    public final MenuFragment2 fragment;
    public final int kind;

    public ProviderSupplier(MenuFragment2 fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 1:
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
