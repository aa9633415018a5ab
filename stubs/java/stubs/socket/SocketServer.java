// Stand-in for the app's chat socket server (the socket.io server that MessageSocketClient reaches
// at socket.url): netty-socketio, a served socket.io server, on loopback. A client that emits
// "logged" with its user_id gets "new_message" {message_id} for each message posted to that user.
package stubs.socket;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Map;

/** Start with {@link #start()}, point the app at {@link #url()} (System property "socket.url"). */
public final class SocketServer {
    private final SocketIOServer server;
    private final int port;

    private SocketServer(int port) {
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        // the login payload (Application.getLoginPayload): the client joins its user's room
        server.addEventListener("logged", Map.class, (client, data, ack) -> client.joinRoom(room(data.get("user_id"))));
        server.start();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static SocketServer start() {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            int port = probe.getLocalPort();
            probe.close();
            return new SocketServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("socket stand-in could not find a free port", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    /** Whether a client has logged in as this user. */
    public boolean isLogged(long userId) {
        return !server.getRoomOperations(room(userId)).getClients().isEmpty();
    }

    /** Called by the backend stand-in when a message item is posted: tells the receiver's clients. */
    public void messagePosted(long receiverId, long messageItemId) {
        server.getRoomOperations(room(receiverId)).sendEvent("new_message", Collections.singletonMap("message_id", messageItemId));
    }

    public void stop() {
        server.stop();
    }

    private static String room(Object userId) {
        return "user-" + userId;
    }
}
