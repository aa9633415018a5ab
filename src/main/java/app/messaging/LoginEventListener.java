/*
 * Socket listener that, on every call, emits a "logged" event with the application's login payload
 * on the client's current Socket.IO socket, skipping the emit while that socket is null.
 */
package app.messaging;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.service.MessageSocketClient;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class LoginEventListener implements Emitter.Listener {
    public final
    MessageSocketClient socket;

    public LoginEventListener(MessageSocketClient socket) {
                this.socket = socket;
            }

    @Override
    public final void call(Object... args) {
                Socket socketIo = socket.socket;
                if (socketIo != null)
                    socketIo.emit("logged", Application.getLoginPayload());
            }
}
