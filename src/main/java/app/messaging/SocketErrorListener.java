/*
 * Socket error listener that marks the client as disconnected on every call and logs the first
 * argument only when it is an EngineIOException; other arguments are ignored.
 */
package app.messaging;

import com.lanridex.gartetia.service.MessageSocketClient;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;

import timber.log.Timber;

public final class SocketErrorListener implements Emitter.Listener {
    public final
    MessageSocketClient socket;

    public SocketErrorListener(MessageSocketClient socket) {
        this.socket = socket;
    }

    @Override
    public final void call(Object... args) {
        this.socket.connected = false;
        if (args != null && args.length > 0 && args[0] instanceof EngineIOException) {
            EngineIOException error = (EngineIOException) args[0];
            Timber.e(error);
        }

    }
}
