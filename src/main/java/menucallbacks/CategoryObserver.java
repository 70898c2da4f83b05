package menucallbacks;

import java.util.Collection;

import app.auth3.Category;
import app.list.ItemAdapter;

import databinding.FragmentCategoryListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.syrolio.box.presentation.screen.menu.CategoryListFragment;

/** Observers of the category list: 0 shows the loaded categories, 1 marks the selected one. */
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
        } else if (value != null) {
            adapter.selectCategory((Category) value);
        }
        return Unit.INSTANCE;
    }
}
