// Stand-in for Alibaba's UTDevice (utdid, not served by any public registry): a device id made once
// per install and kept in the app's preferences, as the utdid is kept on the device.
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UTDevice {
    private static final String PREFS = "ut_device";
    private static final String KEY = "utdid";

    private UTDevice() {}

    public static synchronized String getUtdid(Context context) {
        if (context == null) return null;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            UUID uuid = UUID.randomUUID();
            ByteBuffer bytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
            id = Base64.encodeToString(bytes.array(), Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
