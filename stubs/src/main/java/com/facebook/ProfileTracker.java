// Stand-in for the Facebook SDK's ProfileTracker (see FacebookSdk): tracks from its construction
// until stopTracking, told of each change of the current Profile.
package com.facebook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ProfileTracker {
    private static final List<ProfileTracker> tracking = new CopyOnWriteArrayList<>();

    public ProfileTracker() { tracking.add(this); }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void stopTracking() { tracking.remove(this); }

    static void notifyChanged(Profile oldProfile, Profile currentProfile) {
        for (ProfileTracker t : tracking) t.onCurrentProfileChanged(oldProfile, currentProfile);
    }
}
