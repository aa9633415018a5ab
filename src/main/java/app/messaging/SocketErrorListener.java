package app.messaging;

import com.lanridex.gartetia.service.MessageSocketClient;

import j.d.c.a.a_2;

public final class SocketErrorListener implements a_2 {
    public final
    MessageSocketClient socket;

    public SocketErrorListener(MessageSocketClient socket) {
        this.socket = socket;
    }

    @Override
    public final void a(Object[] args) {
        // The flag is cleared before the payload is checked, so any error event marks the client
        // disconnected even with no arguments.
        this.socket.connected = false;
        if (args != null && args.length > 0 && args[0] instanceof j.d.d.a.a) {
            j.d.d.a.a error = (j.d.d.a.a) args[0];
            r.a.a.d.d(error);
        }

    }
}
