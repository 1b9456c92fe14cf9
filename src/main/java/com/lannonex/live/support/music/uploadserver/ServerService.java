/*
 * Runs a local HTTP server inside an Android service, bound to the device's local address, with a
 * 10-second timeout, an upload page and an /upload handler. onCreate builds the server once. Each
 * start command either starts it or reports the address again, and destroying the service shuts it
 * down. Start, stop and error events are passed to UploadServerNotifier.
 */
package com.lannonex.live.support.music.uploadserver;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import network.NetworkUtils;

import pi.HttpServer;
import pi.HttpServerBuilder;

import ri.CorsFilter;

import app.upload.MusicUploadHandler;
import app.upload.RequestCodes;
import app.upload.UploadPage;

import uploadserver.UploadServerNotifier;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

public class ServerService extends Service {

    /**
     * Set in onCreate and read by every later method; it is null before then.
     */
    public HttpServer server;

    @Override public void onCreate() {
        server = HttpServerBuilder.create()
                .inetAddress(NetworkUtils.getLocalAddress())
                .port(RequestCodes.requestCode)
                .timeout(10, TimeUnit.SECONDS)
                .handler("/upload", new MusicUploadHandler())
                .filter(new CorsFilter())
                .website(new UploadPage(getAssets()))
                .listener(new HttpServer.ServerCallback() {
                    @Override public void onStopped() {
                        UploadServerNotifier.notifyStopped(ServerService.this);
                    }

                    @Override public void onStarted() {
                        // The start is reported only when the server, its address and a non-empty
                        // host string are all present; otherwise nothing is announced.
                        if (null != server && null != server.getInetAddress() && !TextUtils.isEmpty(server.getInetAddress().getHostAddress())) {
                            String host = server.getInetAddress().getHostAddress();
                            UploadServerNotifier.notifyStarted(ServerService.this, host);
                        }
                    }

                    @Override public void onError(Exception e) {
                        // The message can be null for an exception created without one.
                        UploadServerNotifier.notifyError(ServerService.this, e.getMessage());
                    }
                })
                .build();

    }

    @Override public void onDestroy() {
        super.onDestroy();
        stopServer();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        announceServer();
        // START_STICKY asks the system to recreate the service after it is killed, which rebuilds
        // the server in onCreate and starts it again through announceServer.
        return START_STICKY;
    }

    // Re-announces the address of a running server, otherwise starts it.
    public final void announceServer() {
        // Depends on onCreate having assigned server, since the system calls onCreate before
        // onStartCommand.
        if (server.isRunning()) {
            InetAddress inetAddress = server.getInetAddress();
            if (inetAddress != null) {
                String host = inetAddress.getHostAddress();
                if (!TextUtils.isEmpty(host)) {
                    UploadServerNotifier.notifyStarted(this, host);
                }
            }
        } else {
            server.startup();
        }
    }

    public final void stopServer() {
        // Skips shutdown when the server was never built or is not running.
        if (server != null && server.isRunning()) {
            server.shutdown();
        }
    }


    @Nullable @Override public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service is driven only by start commands.
        return null;
    }
}
