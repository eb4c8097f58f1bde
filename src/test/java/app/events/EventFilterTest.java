/*
 * Tests EventFilter.filterEvents, which removes events whose names are in the blocked set, in
 * place, but only while the filter is enabled.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import com.facebook.appevents.e_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventFilterTest {
    @Test
    public void dropsBlockedEventsOnlyWhenEnabled() {
        ArrayList<e_2> events = new ArrayList<>(List.of(new e_2("open"), new e_2("blocked"), new e_2("blocked")));
        // INSTANCE is shared state, so the test restores enabled and the blocked names at its end.
        EventFilter.INSTANCE.getBlockedEventNames().add("blocked");
        EventFilter.INSTANCE.setEnabled(false);
        // While disabled, the list is left untouched even though it holds blocked names.
        EventFilter.filterEvents(events);
        assertEquals(3, events.size());

        EventFilter.INSTANCE.setEnabled(true);
        EventFilter.filterEvents(events);
        // Both duplicate blocked events are removed, so only "open" remains.
        assertEquals(1, events.size());
        assertEquals("open", events.get(0).d);
        EventFilter.INSTANCE.setEnabled(false);
        EventFilter.INSTANCE.getBlockedEventNames().clear();
    }
}
