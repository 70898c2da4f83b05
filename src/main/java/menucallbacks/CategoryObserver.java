/*
 * Routes each observed value into the category adapter held by the fragment's binding, with kind
 * choosing the effect. A collection replaces the items. A non-null category becomes the selection.
 * Boolean.TRUE first fills an empty selection from categoryLive, then flags the adapter's selected
 * item and redraws its row. The adapter is read from the binding on each call, so the binding must
 * be set before any value arrives.
 */
package menucallbacks;

import java.util.Collection;

import app.auth3.Category;
import app.epg.EpgViewModel;
import app.list.ItemAdapter;

import databinding.FragmentCategoryListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.CategoryListFragment;

/**
 * Observers of the category list: 0 shows the loaded categories, 1 marks the selected one, 2 (the
 * menu opened) chooses the playing channel's category when none is chosen and gives it the focus.
 */
public final class CategoryObserver extends Lambda implements Function1 {
    public final CategoryListFragment fragment;
    public final int kind;

    public CategoryObserver(CategoryListFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ItemAdapter adapter = (ItemAdapter) ((FragmentCategoryListBinding) fragment.binding).adapter;
        if (kind == 0) {
            adapter.setItems((Collection) value);
        } else if (kind == 1 && value != null) {
            adapter.selectCategory((Category) value);
        } else if (Boolean.TRUE.equals(value)) {
            EpgViewModel viewModel = fragment.getEpgViewModel();
            // An existing choice is kept; with categoryLive also null, nothing is selected here.
            if (viewModel.getSelectedCategory().getValue() == null && viewModel.categoryLive.getValue() != null) {
                viewModel.selectCategory(viewModel.categoryLive.getValue());
            }
            Category current = (Category) adapter.selected;
            if (current != null) {
                current.requestFocus = true;
                adapter.notifyItemChanged(adapter.items.indexOf(current));
            }
        }
        return Unit.INSTANCE;
    }
}
