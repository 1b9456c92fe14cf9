/*
 * Tests the Gateway WebSocket relay directly, without the IM client. Sockets connect to
 * /im-server/<login>/android with a token header, and frames are built and read by field number
 * through the Proto helper. One test sends a chat from ann to bob and checks both what bob
 * receives and what ann gets back; the other checks that a wrong token fails the handshake.
 */
package stubs.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.backend.Store;

public class GatewayTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own Store.
     */
    private final Store store = new Store();
    private Gateway gateway;

    /**
     * Port 0 binds any free port, read back through port().
     */
    @Before public void start() throws Exception { gateway = new Gateway(0, store).start(); }
    @After public void stop() throws Exception { gateway.stop(); }

    private String user(String name) {
        String login = (String) store.login(name, "pw").get("login");
        // Registers the issued token in imTokens; connections must present it in the token header.
        store.imTokens.put(login, store.issueToken(login));
        return login;
    }

    private WebSocket connect(String login, String token, BlockingQueue<byte[]> inbox) {
        return HttpClient.newHttpClient().newWebSocketBuilder().header("token", token)
                .buildAsync(URI.create("ws://127.0.0.1:" + gateway.port() + "/im-server/" + login + "/android"), new WebSocket.Listener() {
                    // Copies each binary message into the inbox, one byte array per callback.
                    @Override public CompletionStage<?> onBinary(WebSocket ws, ByteBuffer data, boolean last) {
                        // The bytes are copied out because the buffer is not to be used after the
                        // callback returns.
                        byte[] b = new byte[data.remaining()];
                        data.get(b);
                        inbox.add(b);
                        // Asks for the next message; without this request no further messages
                        // reach the listener.
                        ws.request(1);
                        return null;
                    }
                }).join();
    }

    @Test
    public void aChatMessageIsRelayedToItsReceiverAndTheSenderTold() throws Exception {
        String ann = user("ann"), bob = user("bob");
        BlockingQueue<byte[]> annIn = new LinkedBlockingQueue<>(), bobIn = new LinkedBlockingQueue<>();
        WebSocket a = connect(ann, store.imTokens.get(ann), annIn);
        connect(bob, store.imTokens.get(bob), bobIn);
        // A body with field 1 = 0, field 3 = bob's login, field 5 = "text" and field 6 = the UTF-8
        // bytes of "hi".
        byte[] body = new Proto.Writer().num(1, 0).str(3, bob).str(5, "text").bytes(6, "hi".getBytes(StandardCharsets.UTF_8)).done();
        // An outer frame with field 1 = 0 and field 2 = "c1", carrying the body as bytes in field
        // 6.
        a.sendBinary(ByteBuffer.wrap(new Proto.Writer().num(1, 0).str(2, "c1").bytes(6, body).done()), true).join();

        // Waits up to 5 s for bob's first message; Proto.read then receives null if nothing
        // arrived.
        Map<Integer, List<Object>> got = Proto.read(bobIn.poll(5, TimeUnit.SECONDS));
        assertEquals(1L, Proto.num(got, 1));
        // The first entry of field 5 holds the nested body's bytes.
        Map<Integer, List<Object>> gotBody = Proto.read((byte[]) Proto.all(got, 5).get(0));
        // The relayed body names ann's login in field 8 and carries the original text in field 12.
        assertEquals(ann, Proto.str(gotBody, 8));
        assertEquals("hi", new String(Proto.bytes(gotBody, 12), StandardCharsets.UTF_8));

        // ann's first reply nests a body that repeats the client id "c1" in field 6.
        Map<Integer, List<Object>> reply = Proto.read((byte[]) Proto.all(Proto.read(annIn.poll(5, TimeUnit.SECONDS)), 5).get(0));
        assertEquals(1L, Proto.num(reply, 1));
        assertEquals("c1", Proto.str(reply, 6));
    }

    @Test
    public void aWrongTokenIsRefused() {
        String ann = user("ann");
        try {
            // The "not-" prefix makes the token differ from the registered one.
            connect(ann, "not-" + store.imTokens.get(ann), new LinkedBlockingQueue<>());
            throw new AssertionError("connected with a wrong token");
        } catch (CompletionException e) {
            // join wraps the failure in a CompletionException; its cause must be a failed
            // WebSocket handshake.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof java.net.http.WebSocketHandshakeException);
        }
    }
}
