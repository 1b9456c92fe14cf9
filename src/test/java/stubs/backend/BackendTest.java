/*
 * Exercises the Backend HTTP server on a free port with the JDK HttpClient: log-in and profile,
 * follows and the follow feed, and gifts moving gold between wallets. call sends JSON with an
 * optional bearer token and parses the reply into an envelope map. data asserts that the
 * envelope's status is 200 and unwraps its data field. Every test starts its own Backend and stops
 * it afterwards.
 */
package stubs.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendTest {
    private Backend backend;
    private final HttpClient http = HttpClient.newHttpClient();

    /**
     * Port 0 makes the backend bind any free port; baseUrl() reports it.
     */
    @Before public void start() throws Exception { backend = new Backend(0).start(); }
    @After public void stop() { backend.stop(); }

    @SuppressWarnings("unchecked")
    private Map<String, Object> call(String token, String method, String path, String json) throws Exception {
        // The path is appended to baseUrl, so every path here omits a leading slash.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path)).header("Content-Type", "application/json");
        // A null token sends no Authorization header, which the 401 check relies on.
        if (token != null) b.header("Authorization", "bearer " + token);
        // The method is set explicitly; a null json sends an empty body, as the GET calls do.
        b.method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        // Numbers in the parsed JSON arrive as Long, which is why statuses are compared with 200L
        // and 401L.
        return (Map<String, Object>) Json.parse(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body());
    }

    @SuppressWarnings("unchecked")
    private static <T> T data(Map<String, Object> env) {
        // The whole envelope becomes the failure message, so a refused call shows its reply.
        assertEquals(env.toString(), 200L, env.get("status"));
        // An unchecked cast to the caller's type; a wrong type fails only where the value is used.
        return (T) env.get("data");
    }

    private String login(String name, String password) throws Exception {
        // The JSON is built by concatenation, so names and passwords here contain no quotes or
        // backslashes.
        Map<String, Object> a = data(call(null, "POST", "auth/login", "{\"username\":\"" + name + "\",\"password\":\"" + password + "\"}"));
        return (String) a.get("access_token");
    }

    private String me(String token) throws Exception {
        // The type witness lets get be called directly on data's result.
        return (String) this.<Map<String, Object>>data(call(token, "GET", "services/bff/api/user-info/myBasicInfo", null)).get("login");
    }

    @Test
    public void logInMakesOrFindsTheUserAndTheTokenReadsItsProfile() throws Exception {
        String t1 = login("ann", "pw");
        Map<String, Object> profile = data(call(t1, "GET", "services/bff/api/user-info/myBasicInfo", null));
        assertEquals("ann", profile.get("username"));
        // Logging in again with the same name and password yields a token for the same login.
        assertEquals(me(t1), me(login("ann", "pw")));
        // call is used without data here, so a refused log-in can be read as status 400 in the
        // envelope.
        assertEquals(400L, call(null, "POST", "auth/login", "{\"username\":\"ann\",\"password\":\"other\"}").get("status"));
        assertEquals(401L, call(null, "GET", "services/bff/api/user-info/myBasicInfo", null).get("status"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followShowsInTheListsAndTheFeed() throws Exception {
        String ann = login("ann", "a"), bob = login("bob", "b");
        // With type 1, bob follows ann; type 2 later reverses it, as the empty feed at the end
        // shows.
        data(call(bob, "POST", "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + me(ann) + "\",\"type\":1}"));
        List<Map<String, Object>> follows = (List<Map<String, Object>>) this.<Map<String, Object>>data(
                call(bob, "GET", "services/uaa/api/getAttentionPage?lastId=&pageSize=10", null)).get("list");
        assertEquals(me(ann), follows.get(0).get("login"));
        Map<String, Object> fans = data(call(ann, "GET", "services/uaa/api/getFansPage?lastId=&pageSize=10", null));
        // ann has exactly one fan, bob.
        assertEquals(1L, fans.get("total"));

        // ann publishes a moment with one text part; its id is compared with the feed below.
        Map<String, Object> moment = data(call(ann, "POST", "services/community/api/moment/publish", "{\"text\":[{\"text\":\"hello\"}]}"));
        List<Map<String, Object>> feed = (List<Map<String, Object>>) this.<Map<String, Object>>data(
                call(bob, "GET", "services/community/api/moment/getFollowMomentList?pageSize=10", null)).get("list");
        assertEquals(moment.get("id"), feed.get(0).get("id"));

        // Type 2 ends the follow, so ann's moment no longer reaches bob's feed.
        data(call(bob, "POST", "services/uaa/api/user/followUser", "{\"targetLogin\":\"" + me(ann) + "\",\"type\":2}"));
        assertTrue(((List<?>) this.<Map<String, Object>>data(call(bob, "GET", "services/community/api/moment/getFollowMomentList?pageSize=10", null)).get("list")).isEmpty());
    }

    @Test
    public void aGiftMovesItsPriceBetweenBalancesAndFailsWhenTooDear() throws Exception {
        String ann = login("ann", "a"), bob = login("bob", "b");
        // Takes the entry at index 2 of the NORMAL gift panel; its price is read from "gold".
        Map<String, Object> rose = this.<List<Map<String, Object>>>data(call(bob, "GET", "services/wallet/api/gift/giftPanel?giftPanelType=NORMAL", null)).get(2);
        long price = (Long) rose.get("gold");
        String give = "{\"giftId\":\"" + rose.get("id") + "\",\"toLoginList\":[\"" + me(ann) + "\"],\"giftCountToUser\":2}";
        data(call(bob, "POST", "services/wallet/api/gift/giveGiftInfoInChat", give));
        // Two gifts at the price move 2 × price: with a price of 10, bob ends 20 below the start
        // balance and ann 20 above it.
        assertEquals(Store.START_BALANCE - 2 * price, (long) (Long) data(call(bob, "GET", "services/wallet/api/currency/get?currencyType=GOLD", null)));
        assertEquals(Store.START_BALANCE + 2 * price, (long) (Long) data(call(ann, "GET", "services/wallet/api/currency/get?currencyType=GOLD", null)));
        // Asking for 1000 of the gift is answered with status 1001 instead of 200.
        String tooMany = give.replace("\"giftCountToUser\":2", "\"giftCountToUser\":1000");
        assertEquals(1001L, call(bob, "POST", "services/wallet/api/gift/giveGiftInfoInChat", tooMany).get("status"));
    }
}
