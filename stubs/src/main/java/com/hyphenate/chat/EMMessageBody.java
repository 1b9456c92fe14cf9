// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMMessageBody): the content of a message.
// Each body writes itself to the JSON the stand-in carries between clients and is read back from it
// by the message type.
package com.hyphenate.chat;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class EMMessageBody {

    abstract void write(JSONObject json) throws JSONException;

    static EMMessageBody read(EMMessage.Type type, JSONObject json) {
        if (json == null) return null;
        switch (type) {
            case TXT:
                return new EMTextMessageBody(json.optString("message", null));
            case CMD:
                return new EMCmdMessageBody(json.optString("action", null));
            case CUSTOM: {
                EMCustomMessageBody body = new EMCustomMessageBody(json.optString("event", null));
                JSONObject params = json.optJSONObject("params");
                if (params != null) {
                    Map<String, String> map = new HashMap<>();
                    for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        map.put(key, params.optString(key));
                    }
                    body.setParams(map);
                }
                return body;
            }
            case IMAGE:
                return new EMImageMessageBody(uri(json));
            case FILE:
                return new EMNormalFileMessageBody(uri(json));
            default:
                return null;
        }
    }

    private static Uri uri(JSONObject json) {
        String uri = json.optString("localUri", null);
        return uri == null ? null : Uri.parse(uri);
    }
}
