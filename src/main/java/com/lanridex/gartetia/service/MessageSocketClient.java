/*
 * Keeps one socket.io connection for new-message events, tied to a lifecycle owner. onResume
 * connects when not already connected and publishes this object as instance. onDestroy disconnects
 * and clears both the socket and instance. The connect, error and new_message listeners each
 * receive this client.
 */
package com.lanridex.gartetia.service;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.messaging.LoginEventListener;
import app.messaging.NewMessageListener;
import app.messaging.SocketErrorListener;

import io.socket.client.IO;
import io.socket.client.Socket;

import timber.log.Timber;

public class MessageSocketClient implements LifecycleObserver {
    public static MessageSocketClient instance;

    public boolean connected;
    public Socket socket;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Keep
    public void onDestroy() {
        try {
            disconnect();
            socket = null;
        } catch (Exception e) {
            // Nothing to do
        } finally {
            socket = null;
            instance = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Keep
    public void onResume() {
        // connected is set right after connect() is called, before the connection is confirmed, so
        // a later resume does not open a second socket.
        if (!connected) {
            try {
                IO.Options options = new IO.Options();
                // Only the websocket transport is used, and the server URL is read from the
                // socket.url system property, with a default when it is unset.
                options.transports = new String[]{"websocket"};
                socket = IO.socket(System.getProperty("socket.url", "http://io.shop.example:8628"), options);
                socket.on(Socket.EVENT_CONNECT, new LoginEventListener(this));
                socket.on(Socket.EVENT_CONNECT_ERROR, new SocketErrorListener(this));
                socket.on("new_message", new NewMessageListener(this));
                socket.connect();
                connected = true;
            } catch (Exception e) {
                Timber.d(e);
            }
        }
        // instance is published even when creating the socket failed.
        instance = this;
    }

    public final void disconnect() {
        // Returns at once when no connection was started, so onDestroy can call it
        // unconditionally.
        if (!connected) return;
        socket.disconnect();
        // Remove every registered listener
        socket.off();
        socket = null;
        connected = false;
    }

    public static class RetryPolicy {
        public RetryPolicy(long first, long second) {

        }
    }
}
