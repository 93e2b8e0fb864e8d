/*
 * An IOException subtype that adds nothing, so callers can tell it apart only by its type.
 */
package com.welritia.bidwhistoffline;

import java.io.IOException;

public final class ConnectionException extends IOException {

}
