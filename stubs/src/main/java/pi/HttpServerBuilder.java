// Stand-in for AndServer 1.x's Server.Builder (com.yanzhenjie:andserver, not served by any registry):
// collects the address, port, handlers, filter, page and listener of an HttpServer.
package pi;

import app.server.HttpHandler;
import app.website.AssetWebPage;

import org.apache.httpcore.HttpResponseInterceptor;

import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpServerBuilder {

    InetAddress inetAddress;
    int port;
    int timeoutMillis = 10_000;
    final Map<String, HttpHandler> handlers = new LinkedHashMap<>();
    HttpResponseInterceptor filter;
    AssetWebPage website;
    HttpServer.ServerCallback listener;

    public static HttpServerBuilder create() {
        return new HttpServerBuilder();
    }

    public HttpServerBuilder inetAddress(InetAddress inetAddress) {
        this.inetAddress = inetAddress;
        return this;
    }

    public HttpServerBuilder port(int port) {
        this.port = port;
        return this;
    }

    public HttpServerBuilder timeout(int timeout, TimeUnit unit) {
        this.timeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }

    public HttpServerBuilder handler(String path, HttpHandler handler) {
        handlers.put(path, handler);
        return this;
    }

    public HttpServerBuilder filter(HttpResponseInterceptor filter) {
        this.filter = filter;
        return this;
    }

    public HttpServerBuilder website(AssetWebPage website) {
        this.website = website;
        return this;
    }

    public HttpServerBuilder listener(HttpServer.ServerCallback listener) {
        this.listener = listener;
        return this;
    }

    public HttpServer build() {
        return new HttpServer(this);
    }
}
