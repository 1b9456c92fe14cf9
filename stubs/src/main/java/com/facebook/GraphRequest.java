// Stand-in for the Facebook SDK's GraphRequest (see FacebookSdk), with no Graph API to reach: /me
// answers the user the access token names (id, name), on the main thread as the SDK's callbacks come.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() { return parameters; }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    public void executeAsync() {
        JSONObject claims = accessToken == null ? null : accessToken.claims();
        JSONObject me = null;
        try {
            if (claims != null) me = new JSONObject().put("id", claims.getString("sub")).put("name", claims.optString("name"));
        } catch (JSONException e) {
            me = null;
        }
        GraphResponse response = new GraphResponse(me, me == null ? "Invalid OAuth access token." : null);
        JSONObject answer = me;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onCompleted(answer, response);
        });
    }
}
