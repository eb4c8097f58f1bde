/*
 * Holds one shared java.util.logging Logger named "okio.Okio".
 */
package app.io;

import java.util.logging.Logger;

public abstract class OkioLogs {
    public static final Logger LOGGER;

    static {
        LOGGER = Logger.getLogger("okio.Okio");
    }
}
