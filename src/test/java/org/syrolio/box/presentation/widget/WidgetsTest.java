/*
 * Checks three custom widgets on their own, each built from the application context with no
 * activity. The icon-and-label tile takes its content from the tileIcon and tileText attributes
 * and reports clicks on its click area. The player view returns false from dispatchKeyEvent for
 * ENTER and three D-pad keys. The focus-controlling layout lets a listener replace the
 * focus-search result. The parent in the focus test fixes what the default search returns, so both
 * the replaced result and the declined result can be told apart.
 */
package org.syrolio.box.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.syrolio.box.R;

// The widgets take nothing from the app's Koin objects, so a plain Application hosts them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tileShowsItsIconAndLabelAndForwardsClicks() {
        // Robolectric builds the attribute set from resource references, as inflating XML would,
        // so the constructor resolves both references itself.
        ImageWithTextLayout tile = new ImageWithTextLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tileIcon, "@drawable/ic_search")
                .addAttribute(R.attr.tileText, "@string/action_retry")
                .build());
        // A one-element array, so the lambda can record the click.
        boolean[] clicked = {false};
        tile.setOnClickedListener(v -> clicked[0] = true);

        assertEquals(context.getString(R.string.action_retry), ((TextView) tile.findViewById(R.id.tileTextView)).getText().toString());
        assertNotNull(((ImageView) tile.findViewById(R.id.tileImageView)).getDrawable());
        // The click goes to the inner tileClickArea view; the assert shows it reaches the listener
        // set with setOnClickedListener.
        tile.findViewById(R.id.tileClickArea).performClick();
        assertTrue(clicked[0]);
    }

    @Test
    public void playerViewLeavesEnterAndDpadKeysUnhandled() {
        MyStyledPlayerView playerView = new MyStyledPlayerView(context, null);

        for (int keyCode : new int[]{KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER}) {
            // False for each key means the view leaves it to whatever dispatched the event.
            assertFalse(playerView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)));
        }
    }

    @Test
    public void focusSearchListenerReplacesTheDefaultResultUnlessItDeclines() {
        View fallback = new View(context);
        // ViewGroup.focusSearch hands the search to its parent when it is not a root namespace, so
        // this parent fixes the layout's default result as fallback.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public View focusSearch(View focused, int direction) {
                return fallback;
            }
        };
        FocusControlConstraintLayout layout = new FocusControlConstraintLayout(context, null);
        View child = new View(context);
        View replacement = new View(context);
        parent.addView(layout);
        layout.addView(child);

        // The listener returns replacement only for this exact focused view, default result and
        // FOCUS_DOWN, and null otherwise. Direction arrives as an object and is cast to Integer
        // before the compare.
        layout.setOnFocusSearchListener((focused, found, direction) ->
                focused == child && found == fallback && (Integer) direction == View.FOCUS_DOWN ? replacement : null);
        assertSame(replacement, layout.focusSearch(child, View.FOCUS_DOWN));
        // For FOCUS_UP the listener returns null, and the layout keeps the default result from the
        // parent.
        assertSame(fallback, layout.focusSearch(child, View.FOCUS_UP));
    }
}
