package app.messaging;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.service.MessageSocketClient;

import j.d.b.n_2;
import j.d.c.a.a_2;

public final class LoginEventListener implements a_2 {
    public final
    MessageSocketClient socket;

    public LoginEventListener(MessageSocketClient socket) {
                this.socket = socket;
            }

    @Override
    public final void a(Object[] args) {
                // Read once into a local so the null check and the emit use the same reference.
                n_2 socketIo = socket.socket;
                // Nothing is emitted while the socket is null; the login payload is built only
                // when sending.
                if (socketIo != null)
                    socketIo.a("logged", Application.getLoginPayload());
            }
}
