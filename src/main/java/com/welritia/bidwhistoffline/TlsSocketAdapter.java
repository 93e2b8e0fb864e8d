/*
 * Lets TLS socket setup vary: an adapter says whether it applies, configures hostname and
 * protocols, then reports the chosen one.
 */
package com.welritia.bidwhistoffline;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);
}
