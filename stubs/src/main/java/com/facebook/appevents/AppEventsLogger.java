// Stand-in for the Facebook SDK's AppEventsLogger (analytics; see com.facebook.FacebookSdk): no
// event leaves the device. Activating records that the app was activated.
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {
    private static Application activated;

    private AppEventsLogger() {}

    public static synchronized void activateApp(Application application) { activated = application; }
}
