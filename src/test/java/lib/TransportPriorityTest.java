/*
 * Checks that each transport priority maps to an int code and back to itself, that HIGHEST maps to
 * 2, and that an unknown code is rejected.
 */
package lib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.google.android.datatransport.Priority;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import priority.PriorityMapping;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransportPriorityTest {

    @Test
    public void everyPriorityMapsToItsCodeAndBack() {
        for (Priority priority : Priority.values()) {
            // Looping over values() covers every declared priority, so any pair that fails to
            // round-trip breaks this test.
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownCodeThrows() {
        // 7 is not the code of any priority, so fromValue throws IllegalArgumentException.
        PriorityMapping.fromValue(7);
    }
}
