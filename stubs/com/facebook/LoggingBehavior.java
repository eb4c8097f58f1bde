// Stand-in for the Facebook SDK's LoggingBehavior (not served): the kinds of SDK log output.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
