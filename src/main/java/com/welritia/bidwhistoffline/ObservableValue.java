/*
 * Declares a message-marker subtype that exposes one current value through getValue.
 */
package com.welritia.bidwhistoffline;

public interface ObservableValue extends BaseMessageMarker {

    Object getValue();

}
