// Stand-in for AndServer 1.x's Server (com.yanzhenjie:andserver, not served by any registry): an HTTP
// server on httpcore's bootstrap that hands each path to its handler and every other request to the
// page; the listener hears of the start, the stop and errors on the main thread.
package pi;

import android.os.Handler;
import android.os.Looper;

import app.server.HttpHandler;

import org.apache.httpcore.config.SocketConfig;
import org.apache.httpcore.impl.bootstrap.ServerBootstrap;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class HttpServer {

    public interface ServerCallback {
        void onStarted();

        void onStopped();

        void onError(Exception e);
    }

    private final HttpServerBuilder builder;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile org.apache.httpcore.impl.bootstrap.HttpServer server;
    private volatile boolean running;

    HttpServer(HttpServerBuilder builder) {
        this.builder = builder;
    }

    public boolean isRunning() {
        return running;
    }

    public InetAddress getInetAddress() {
        return running ? server.getInetAddress() : null;
    }

    public void startup() {
        if (running) return;
        executor.execute(() -> {
            try {
                ServerBootstrap bootstrap = ServerBootstrap.bootstrap()
                        .setLocalAddress(builder.inetAddress)
                        .setListenerPort(builder.port)
                        .setSocketConfig(SocketConfig.custom().setSoTimeout(builder.timeoutMillis).setSoReuseAddress(true).build());
                for (Map.Entry<String, HttpHandler> entry : builder.handlers.entrySet()) {
                    HttpHandler handler = entry.getValue();
                    bootstrap.registerHandler(entry.getKey(), handler::handleUpload);
                }
                if (builder.website != null) bootstrap.registerHandler("*", builder.website);
                if (builder.filter != null) bootstrap.addInterceptorLast(builder.filter);
                org.apache.httpcore.impl.bootstrap.HttpServer started = bootstrap.create();
                started.start();
                server = started;
                running = true;
                post(() -> builder.listener.onStarted());
            } catch (Exception e) {
                post(() -> builder.listener.onError(e));
            }
        });
    }

    public void shutdown() {
        if (!running) return;
        running = false;
        executor.execute(() -> {
            server.shutdown(3, TimeUnit.SECONDS);
            post(() -> builder.listener.onStopped());
        });
    }

    private void post(Runnable event) {
        if (builder.listener != null) mainHandler.post(event);
    }
}
