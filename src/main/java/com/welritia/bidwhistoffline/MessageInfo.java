package com.welritia.bidwhistoffline;

/**
 * Describes how a message class is laid out for the protobuf runtime (made by a
 * MessageInfoFactory).
 */
public interface MessageInfo {
}
