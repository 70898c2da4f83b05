/*
 * Runs Material component helpers under Robolectric. The helpers are a behavior that records a
 * child's laid-out position, a bottom-sheet saved state that round-trips through a Parcel, and a
 * path builder that tracks a heading as it draws straight lines. Also covered are an accessibility
 * helper that exposes a chip's close icon as a virtual view, a theme-overlay wrapper, and an
 * outline provider that follows the chip's shape. Each test builds its own objects, so no state
 * passes between them.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Parcel;
import android.view.View;
import android.view.ContextThemeWrapper;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import app.chip.ChipAccessibilityHelper;
import app.chip.CloseIconChip;
import java.util.ArrayList;
import java.util.List;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.behavior.ViewOffsetBehavior;
import app.ui.sheet.BottomSheetSavedState;
import app.vector.VectorPathBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.junit.Assert.assertSame;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import app.chip.ChipOutlineProvider;
import org.robolectric.Robolectric;
import theme.ThemeOverlays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialTest {

    @Test
    public void onLayoutChildRecordsTheLaidOutPosition() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child, new CoordinatorLayout.LayoutParams(10, 10));
        // Laying out the parent first gives the child real bounds for onLayoutChild to record.
        parent.layout(0, 0, 100, 100);
        // An empty anonymous subclass is enough to drive the behavior's own layout handling.
        ViewOffsetBehavior behavior = new ViewOffsetBehavior() { };
        assertTrue(behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR));
        // After onLayoutChild returns true, the helper's stored top and left match the child's
        // actual position.
        assertEquals(child.getTop(), behavior.offsetHelper.layoutTop);
        assertEquals(child.getLeft(), behavior.offsetHelper.layoutLeft);
    }

    @Test
    public void bottomSheetStateSurvivesAParcel() {
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        sheet.setPeekHeight(120);
        sheet.setHideable(true);
        sheet.setSkipCollapsed(true);
        sheet.setFitToContents(false);
        Parcel parcel = Parcel.obtain();
        // EMPTY_STATE stands in as the superclass state, so only the sheet's own fields are
        // written.
        new BottomSheetSavedState(android.view.AbsSavedState.EMPTY_STATE, sheet).writeToParcel(parcel, 0);
        // Rewinds to the start; otherwise createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        BottomSheetSavedState back = BottomSheetSavedState.CREATOR.createFromParcel(parcel);
        // The sheet was never moved, so it still reports STATE_COLLAPSED, a new
        // BottomSheetBehavior's state, while the peek height 120 is carried as set.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, back.firstValue);
        assertEquals(120, back.secondValue);
        assertEquals(false, back.firstFlag);
        assertTrue(back.secondFlag && back.thirdFlag);
    }

    @Test
    public void lineToTurnsOnlyWhereTheHeadingChanges() {
        VectorPathBuilder builder = new VectorPathBuilder();
        builder.lineTo(10, 0);
        // From the starting heading, a line along +x turns the builder to 270 degrees.
        assertEquals(270f, builder.rotation, 0f);
        builder.lineTo(10, 10);
        // The line along +y then turns it another 90 to 360, which is stored as 360 rather than
        // wrapped to 0.
        assertEquals(360f, builder.rotation, 0f);
        assertEquals(2, builder.points.size());
        assertEquals(3, builder.segments.size());
    }

    @Test
    public void rotateToSkipsTurnsOfMoreThanHalfACircle() {
        VectorPathBuilder builder = new VectorPathBuilder();
        builder.rotateTo(0);
        assertEquals(0f, builder.rotation, 0f);
        builder.rotateTo(270);
        // A 270-degree turn is more than half a circle, so it is skipped and the rotation stays 0.
        assertEquals(0f, builder.rotation, 0f);
        assertEquals(1, builder.segments.size());
    }

    @Test
    public void resetClearsAndApplyToDrawsTheLines() {
        VectorPathBuilder builder = new VectorPathBuilder();
        builder.lineTo(10, 0);
        builder.lineTo(10, 10);
        Path path = new Path();
        // An identity Matrix draws the recorded lines into the path unchanged, so the path is no
        // longer empty.
        builder.applyTo(new Matrix(), path);
        assertTrue(!path.isEmpty());
        // reset(5, 90, 0) clears the points and leaves x at 5, y at 0 and the normalized rotation
        // at 90.
        builder.reset(5, 90, 0);
        assertEquals(0, builder.points.size());
        assertEquals(90f, builder.normalizedRotation, 0f);
        assertEquals(5f, builder.x, 0f);
        assertEquals(0f, builder.y, 0f);
    }

    private static CloseIconChip chip() {
        // Chips need a MaterialComponents theme to resolve their attributes, so the application
        // context is wrapped in one.
        CloseIconChip chip = new CloseIconChip(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        chip.setText("News");
        chip.setCloseIconVisible(true);
        return chip;
    }

    @Test
    public void chipHelperListsTheCloseIconOnlyOnceItHasAListener() {
        CloseIconChip chip = chip();
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
        List<Integer> ids = new ArrayList<>();
        helper.getVisibleVirtualViews(ids);
        // With no close-icon listener, only virtual view 0 is listed.
        assertEquals(List.of(0), ids);
        chip.setOnCloseIconClickListener(v -> { });
        ids.clear();
        helper.getVisibleVirtualViews(ids);
        // Once a listener is set, the close icon appears as virtual view 1.
        assertEquals(List.of(0, 1), ids);
    }

    @Test
    public void closeIconNodeIsDescribedFromTheTextAndItsClickReachesTheListener() {
        CloseIconChip chip = chip();
        int[] clicks = {0};
        chip.setOnCloseIconClickListener(v -> clicks[0]++);
        ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.obtain();
        // Virtual view 1 is the close icon, and its description is built from the chip text
        // "News".
        helper.onPopulateNodeForVirtualView(1, node);
        assertEquals("Remove News", node.getContentDescription().toString());
        assertTrue(node.getActionList().contains(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK));
        // Performing ACTION_CLICK on view 1 calls the close-icon listener, so the counter reaches
        // 1.
        assertTrue(helper.onPerformActionForVirtualView(1, AccessibilityNodeInfoCompat.ACTION_CLICK, null));
        assertEquals(1, clicks[0]);
    }

    @Test
    public void themeOverlayWrapsTheContextOnceInTheNamedOverlay() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.google.android.material.R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        // The attribute names the dark overlay, so the result is an appcompat ContextThemeWrapper
        // that carries that theme resource.
        Context wrapped = ThemeOverlays.wrap(RuntimeEnvironment.getApplication(), attrs, 0, 0);
        assertEquals(com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dark,
                ((androidx.appcompat.view.ContextThemeWrapper) wrapped).getThemeResId());
        // Wrapping an already wrapped context with the same overlay returns it as is, so repeated
        // calls add no further layers.
        assertSame(wrapped, ThemeOverlays.wrap(wrapped, attrs, 0, 0));
    }

    @Test
    public void chipOutlineIsTheShapeOfItsChip() {
        CloseIconChip chip = chip();
        // The drawable's bounds drive the outline: its rect becomes 0,0,120,32, with a positive
        // corner radius.
        chip.getChipDrawable().setBounds(0, 0, 120, 32);
        Outline outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, 120, 32), rect);
        assertTrue(outline.getRadius() > 0);
    }
}
