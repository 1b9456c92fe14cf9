// Stand-in for the Facebook SDK (com.facebook.android:facebook-core and the other facebook-*
// artifacts), whose log-in and Graph API need Facebook's servers: the build takes these stand-ins in
// place of the SDK. Initialising keeps the settings and reaches no server.
package com.facebook;

import android.content.Context;
import java.util.EnumSet;
import java.util.Set;

public final class FacebookSdk {
    private static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);
    private static boolean debugEnabled;
    private static Context applicationContext;

    private FacebookSdk() {}

    public static synchronized void setIsDebugEnabled(boolean enabled) { debugEnabled = enabled; }

    public static synchronized void addLoggingBehavior(LoggingBehavior behavior) { loggingBehaviors.add(behavior); }

    public static synchronized void sdkInitialize(Context context) { applicationContext = context.getApplicationContext(); }
}
