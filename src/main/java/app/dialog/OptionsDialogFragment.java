package app.dialog;

import android.os.Bundle;

import app.auth3.ChooseItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selection dialog listing a fixed set of options, the first one selected.
 */
public final class OptionsDialogFragment extends SelectionListFragment {

    public OptionsDialogFragment() {
        super(null,null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument is the item's id, not its position. Ids run 1 to 8 and the last is
        // 255, so index 0 holds id 1.
        ChooseItem[] chooseItems = new ChooseItem[] {
                new ChooseItem(getString(2131951673), false, 1),
                new ChooseItem(getString(2131951674), false, 2),
                new ChooseItem(getString(2131951669), false, 3),
                new ChooseItem(getString(2131951672), false, 4),
                new ChooseItem(getString(2131951670), false, 5),
                new ChooseItem(getString(2131951677), false, 6),
                new ChooseItem(getString(2131951671), false, 7),
                new ChooseItem(getString(2131951680), false, 8),
                new ChooseItem(getString(2131951675), false, 255)
        };
        items = CollectionsKt.listOf(chooseItems);
        // An index into items, not an id. 0 selects the first entry.
        selectedIndex = 0;
        String N = getString(2131951668);
        Intrinsics.checkNotNullExpressionValue(N, "getString(...)");
        title = N;
    }

    @Override
    public final int getContentLayoutRes() {
        return 2131624175;
    }

    public OptionsDialogFragment(String title, String message) {
        super(title, message);
    }
}
