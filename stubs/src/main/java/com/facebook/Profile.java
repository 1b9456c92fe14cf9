// Stand-in for the Facebook SDK's Profile (see FacebookSdk): the signed-in user's profile, set when a
// log-in succeeds. There is no picture service here: a profile's picture address is empty.
package com.facebook;

import android.net.Uri;

public final class Profile {
    private static Profile currentProfile;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static synchronized Profile getCurrentProfile() { return currentProfile; }

    public static void setCurrentProfile(Profile profile) {
        Profile old;
        synchronized (Profile.class) {
            old = currentProfile;
            currentProfile = profile;
        }
        ProfileTracker.notifyChanged(old, profile);
    }

    public Uri getProfilePictureUri(int width, int height) { return Uri.EMPTY; }
}
