/*
 * Maps each transport Priority to a small integer and back, with a HashMap for the forward
 * direction and a SparseArray built from it in the static initializer for the reverse. Both
 * lookups throw rather than return null when a key is absent.
 */
package app.priority;

import transport.Priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

    public static final SparseArray priorityByValue = new SparseArray();
    public static final HashMap valueByPriority = new HashMap();

    static {
        // Values must stay unique; if two priorities shared an int, the reverse table would keep
        // only one of them.
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // Build the reverse lookup from stored value to priority.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }

    public static int priorityToValue(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Reached for null or for any Priority not registered in the static block.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority valueToPriority(int i) {
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // For example, valueToPriority(3) lands here, since only 0, 1 and 2 are registered.
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }
}
