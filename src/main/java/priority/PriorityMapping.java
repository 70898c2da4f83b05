/*
 * Two-way mapping between datatransport Priority constants and small integer codes. The static
 * block fills valueByPriority with three entries and derives priorityByValue from it, so the two
 * directions agree. toValue and fromValue throw when a value has no entry.
 */
package priority;

import android.util.SparseArray;


import java.util.HashMap;
import java.util.Set;

import com.google.android.datatransport.Priority;

abstract public class PriorityMapping {

    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    static {
        valueByPriority = new HashMap();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        priorityByValue  = new SparseArray();
        Set keys = valueByPriority.keySet();
        for (Object key : keys) {
            // SparseArray.append falls back to a sorted insert when keys arrive out of order, so
            // HashMap iteration order does not affect lookups.
            priorityByValue.append((Integer)valueByPriority.get(key), key);
        }
    }


    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
