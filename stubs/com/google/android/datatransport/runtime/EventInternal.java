// Stand-in for datatransport's event.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
