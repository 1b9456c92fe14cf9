// Stand-in for the Facebook SDK's CallbackManager (see FacebookSdk): hands an activity result to the
// log-in or share callback registered for its request code.
package com.facebook;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {}

        public static CallbackManager create() { return new Impl(); }
    }

    /** The SDK's CallbackManagerImpl: one callback per request code. */
    final class Impl implements CallbackManager {
        public interface Callback { void onActivityResult(int resultCode, Intent data); }

        private final Map<Integer, Callback> callbacks = new HashMap<>();

        public void registerCallback(int requestCode, Callback callback) { callbacks.put(requestCode, callback); }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = callbacks.get(requestCode);
            if (callback == null) return false;
            callback.onActivityResult(resultCode, data);
            return true;
        }
    }
}
