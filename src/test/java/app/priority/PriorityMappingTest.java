/*
 * Checks that the mappings from priority to int and from int to priority invert each other for
 * every Priority, with HIGHEST as 2 and 1 as VERY_LOW. An unmapped value such as 3 must fail with
 * an IllegalArgumentException that names it.
 */
package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transport.Priority;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void mapsBothWaysAndRejectsUnknownValues() {
        // Round-tripping every constant would catch two priorities sharing one value.
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.valueToPriority(PriorityMapping.priorityToValue(priority)));
        }
        assertEquals(2, PriorityMapping.priorityToValue(Priority.HIGHEST));
        assertEquals(Priority.VERY_LOW, PriorityMapping.valueToPriority(1));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PriorityMapping.valueToPriority(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
    }
}
