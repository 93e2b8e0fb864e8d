/*
 * Returns the received content unchanged, so nothing is consumed or altered.
 */
package com.welritia.bidwhistoffline;

public final class IdentityContentReceiver implements ContentReceiveListener {
    @Override
    public final ObjectWrapper onReceiveContent(ObjectWrapper content) {
        return content;
    }
}
