/*
 * Declares service callbacks for start commands, binder lookup per Intent, and teardown.
 */
package app.remote;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceLifecycle {

    void handleStartCommand(Intent intent, int startId, int flags);

    IBinder resolveBinder(Intent intent);

    void onDestroy();

}
