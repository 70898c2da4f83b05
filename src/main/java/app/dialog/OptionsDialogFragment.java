/*
 * After the base onCreate, sets nine report-problem options built from string resources, numbered
 * 1 to 8 and 255 for the last. It selects the first option and takes the title from a resource.
 * The content layout is view_feedback_dialog.
 */
package app.dialog;

import org.syrolio.box.R;

import android.os.Bundle;

import app.auth3.ChooseItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selection dialog listing a fixed set of options, the first one selected.
 */
public final class OptionsDialogFragment extends SelectionListFragment {

    public OptionsDialogFragment() {
        // Title comes later from onCreate.
        super(null,null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ChooseItem[] chooseItems = new ChooseItem[] {
                new ChooseItem(getString(R.string.feedback_reason_1), false, 1),
                new ChooseItem(getString(R.string.feedback_reason_2), false, 2),
                new ChooseItem(getString(R.string.feedback_reason_3), false, 3),
                new ChooseItem(getString(R.string.feedback_reason_4), false, 4),
                new ChooseItem(getString(R.string.feedback_reason_5), false, 5),
                new ChooseItem(getString(R.string.feedback_reason_6), false, 6),
                new ChooseItem(getString(R.string.feedback_reason_7), false, 7),
                new ChooseItem(getString(R.string.feedback_reason_8), false, 8),
                new ChooseItem(getString(R.string.feedback_reason_other), false, 255)
        };
        // listOf keeps array order, so index 0 is the first reason.
        items = CollectionsKt.listOf(chooseItems);
        selectedIndex = 0;
        String reportTitle = getString(R.string.menu_report_problem);
        Intrinsics.checkNotNullExpressionValue(reportTitle, "getString(...)");
        // Replaces any title given to the two-argument constructor.
        title = reportTitle;
    }

    @Override
    public final int getContentLayoutRes() {
        return R.layout.view_feedback_dialog;
    }

    public OptionsDialogFragment(String title, String message) {
        super(title, message);
    }
}
