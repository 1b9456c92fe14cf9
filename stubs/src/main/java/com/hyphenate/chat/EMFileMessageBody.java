// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMFileMessageBody): a message's file,
// named by its local URI. Clients on this machine read the sender's file where it lies, so the URI is
// carried as it is (no upload).
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMFileMessageBody extends EMMessageBody {
    private final Uri localUri;

    EMFileMessageBody(Uri localUri) {
        this.localUri = localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        if (localUri != null) json.put("localUri", localUri.toString());
    }

    @Override
    public String toString() {
        return "file:" + localUri;
    }
}
