/*
 * Supplies the pieces a view model lookup needs, taken from the fragment's activity so the model
 * is shared with the activity. Kind 0 gives its store, 1 its creation extras and any other kind
 * its factory.
 */
package menucallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.CategoryListFragment;

/** The activity-shared EPG view model of the category list: 0 store, 1 creation extras, 2 factory. */
public final class CategoryLambda extends Lambda implements Function0 {
    public final CategoryListFragment fragment;
    public final int kind;

    public CategoryLambda(CategoryListFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must only be called while it is.
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
