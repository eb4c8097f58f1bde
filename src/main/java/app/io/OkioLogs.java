package app.io;

import java.util.logging.Logger;

public abstract class OkioLogs {
    public static final Logger LOGGER;

    static {
        // The logger name is fixed, so configuration keyed on "okio.Okio" applies here.
        Logger logger = Logger.getLogger("okio.Okio");
        LOGGER = logger;
    }
}
