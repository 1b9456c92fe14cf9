// Stand-in for the app's backend: its check of the token a Google or Facebook sign-in handed the app.
// The sign-in stand-ins (com.google.android.gms.auth.api.signin.internal.SignInHubActivity,
// com.facebook.FacebookActivity) hand out unsigned JWTs ("header.payload.") whose payload names the
// issuer (iss) and the user (sub); a real backend would check the signature with the provider.
package stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class SignInToken {
    private SignInToken() {}

    /** The user [token] names, when it was issued for [way] (GOOGLE, FACEBOOK); a token it can't read fails. */
    static String subject(String way, String token) {
        String[] parts = token.split("\\.");
        Object payload = null;
        try {
            if (parts.length >= 2) payload = Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            payload = null;
        }
        String issuer = "GOOGLE".equals(way) ? "https://accounts.google.com" : "https://www.facebook.com";
        if (!(payload instanceof Map) || !issuer.equals(((Map<?, ?>) payload).get("iss"))) throw new Backend.Fail(401, "not a " + way + " token");
        return String.valueOf(((Map<?, ?>) payload).get("sub"));
    }
}
