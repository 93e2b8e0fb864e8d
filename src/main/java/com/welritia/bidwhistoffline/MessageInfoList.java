package com.welritia.bidwhistoffline;

/** Asks each factory in turn: the first that supports a message type gives its info (DispatchHolder kind 1). */
public final class MessageInfoList implements MessageInfoFactory {
    public MessageInfoFactory[] infos;

    @Override
    public boolean isSupported(Class messageType) {
        for (MessageInfoFactory factory : infos) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class messageType) {
        for (MessageInfoFactory factory : infos) {
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }
}
