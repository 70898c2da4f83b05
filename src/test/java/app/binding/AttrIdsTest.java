package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.syrolio.box.R;

// The tile of the device-type screen reads its icon and label through AttrIds from the app's
// packaged resources. The app class is not brought in yet, so a plain Application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttrIdsTest {

    @Test
    public void tileReadsIconAtZeroAndLabelAtOne() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tileIcon, "@drawable/bg_row_focused")
                .addAttribute(R.attr.tileText, "@string/action_retry")
                .build();

        TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.themeAttrs, 0, 0);

        assertNotNull(array.getDrawable(0));
        assertEquals(context.getString(R.string.action_retry), array.getString(1));
        array.recycle();
    }
}
