// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMTextMessageBody): a text message's text.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores its text under "message", which EMMessageBody.read reads back.
 */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("message", message);
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
