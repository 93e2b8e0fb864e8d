package com.welritia.bidwhistoffline;

/**
 * A message-info factory that knows no message type (DispatchHolder falls back to it when the
 * descriptor-based factory is absent). DEFAULT_INFO is the shared instance the composite list starts with.
 */
public final class ProviderFactory implements MessageInfoFactory {
    public static final ProviderFactory DEFAULT_INFO = new ProviderFactory(0);

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class messageType) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
