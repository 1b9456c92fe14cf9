// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMCmdMessageBody): a command message's
// action; command messages reach onCmdMessageReceived and are not kept in a conversation.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("action", action);
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
