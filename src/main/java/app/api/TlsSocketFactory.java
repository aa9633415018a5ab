/*
 * Builds an SSL socket factory on a fresh TLS SSLContext that trusts the system's default
 * certificate authorities, then narrows each SSL socket it hands out to TLS 1.1 and 1.2. The
 * constructor creates the context and keeps its factory as delegateFactory. Every createSocket
 * overload forwards to that delegate and passes the result through enableTlsProtocols, while the
 * cipher-suite queries forward unchanged.
 */
package app.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegateFactory;
    public TrustManager[] trustManagers;

    public TlsSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
            // A null KeyStore makes the factory load the platform's default trust store, so server
            // certificates are checked against the system's trusted authorities.
            final TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            instance.init((KeyStore) null);
            final TrustManager[] trustManagers = instance.getTrustManagers();
            // Construction accepts only a single X509TrustManager; two managers, or one of another
            // kind, abort with IllegalStateException listing what was found.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(new StringBuilder("Unexpected default trust managers:").append(Arrays.toString(trustManagers)).toString());
            } else {
                this.trustManagers = trustManagers;
                final SSLContext instance2 = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered, and a null SecureRandom
                // lets the context use its default source.
                instance2.init(null, this.trustManagers, null);
                this.delegateFactory = instance2.getSocketFactory();
            }
    }

    // Restricts SSL sockets to TLS 1.1 and TLS 1.2.
    public final Socket enableTlsProtocols(final Socket socket) {
        // Plain sockets pass through unchanged. For SSL sockets this list replaces whatever
        // protocols the delegate enabled, and a provider lacking either name makes
        // setEnabledProtocols throw IllegalArgumentException.
        if (socket instanceof SSLSocket) {
            ((SSLSocket)socket).setEnabledProtocols(new String[] { "TLSv1.1", "TLSv1.2" });
        }
        return socket;
    }

    @Override
    public Socket createSocket(final String s, final int n) throws IOException {
        // Every overload has this shape: the delegate creates the socket, then the protocol list
        // is narrowed before any I/O starts the handshake.
        return this.enableTlsProtocols(this.delegateFactory.createSocket(s, n));
    }

    @Override
    public Socket createSocket(final String s, final int n, final InetAddress inetAddress, final int n2) throws IOException {
        return this.enableTlsProtocols(this.delegateFactory.createSocket(s, n, inetAddress, n2));
    }

    @Override
    public Socket createSocket(final InetAddress inetAddress, final int n) throws IOException {
        return this.enableTlsProtocols(this.delegateFactory.createSocket(inetAddress, n));
    }

    @Override
    public Socket createSocket(final InetAddress inetAddress, final int n, final InetAddress inetAddress2, final int n2) throws IOException {
        return this.enableTlsProtocols(this.delegateFactory.createSocket(inetAddress, n, inetAddress2, n2));
    }

    @Override
    public Socket createSocket() throws IOException {
        return this.enableTlsProtocols(this.delegateFactory.createSocket());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegateFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegateFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(final Socket socket, final String s, final int n, final boolean b) throws IOException {
        // Layers TLS over an already connected socket; the boolean says whether closing the TLS
        // socket also closes the underlying one.
        return this.enableTlsProtocols(this.delegateFactory.createSocket(socket, s, n, b));
    }
}
