// Stand-in for the Facebook SDK's LoggingBehavior (see FacebookSdk): the behaviour the app turns on.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
