// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMCustomMessageBody): a custom message's
// event name and its string parameters.
package com.hyphenate.chat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private Map<String, String> params;

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    void write(JSONObject json) throws JSONException {
        json.put("event", event);
        if (params != null) json.put("params", new JSONObject(params));
    }

    @Override
    public String toString() {
        return "custom:{event:" + event + ", params:" + params + "}";
    }
}
