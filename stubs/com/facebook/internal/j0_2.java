// Stand-in for the Facebook SDK's instrument report file filters, chosen by kind.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class j0_2 implements FilenameFilter {
    /** File name prefixes by kind: 0 crash, 1 ANR, 2 crash shield, 3 thread check, 4 error reports. */
    private static final String[] PREFIXES = {"crash_log_", "anr_log_", "shield_log_", "thread_check_log_", "error_log_"};
    private final int kind;

    public j0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(PREFIXES[kind]) && name.endsWith(".json");
    }
}
