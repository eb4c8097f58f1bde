// Stand-in for the Facebook SDK's GraphRequestBatch: requests sent together.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

public class b0_2 extends ArrayList<x_2> {
    public b0_2(Collection<x_2> requests) {
        super(requests);
    }
}
