// Stand-in for the Facebook SDK's AccessToken (see FacebookSdk). The token FacebookActivity hands out
// is an unsigned JWT ("header.payload.") whose payload names the user (sub, name); the Graph API
// stand-in (GraphRequest) and the backend stand-in read the user from it.
package com.facebook;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() { return token; }

    public String getUserId() { return userId; }

    /** The payload of the token, or null when it is not one FacebookActivity handed out. */
    JSONObject claims() {
        String[] parts = token.split("\\.");
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            return "https://www.facebook.com".equals(payload.optString("iss")) ? payload : null;
        } catch (JSONException | RuntimeException e) {
            return null;
        }
    }
}
