/*
 * Wraps a Context in the theme overlay named by the materialThemeOverlay attribute, taken from a
 * view's attributes or its default style. If no overlay is set, or the context is already a
 * ContextThemeWrapper for that overlay, the context is returned unchanged. Otherwise the new
 * wrapper also reapplies the view's own theme attribute on top of the overlay.
 */
package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import org.syrolio.box.R;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int overlayId;

        TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        overlayId = array.getResourceId(0, 0);
        array.recycle();

        boolean alreadyOverlayed = false;

        // Prevents the same overlay from being stacked twice when wrap is called on a context it
        // already produced.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayId) {
            alreadyOverlayed = true;
        }


        if (overlayId != 0 && !alreadyOverlayed) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, overlayId);

            array = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = array.getResourceId(0, 0);
            int appThemeId = array.getResourceId(1, 0);
            array.recycle();

            // The android:theme attribute at index 0 wins, and the app theme attribute is the
            // fallback.
            if (themeId == 0) {
                themeId = appThemeId;
            }

            if (themeId != 0) {
                // Applied with force true, so the view's theme overrides matching overlay values.
                contextThemeWrapper.getTheme().applyStyle(themeId, true);
            }
            return contextThemeWrapper;
        }

        return context;
    }
}
