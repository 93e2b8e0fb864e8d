package com.welritia.bidwhistoffline;

/**
 * An ad SDK error: its code, the SDK's reason, a message and the placement, creative and event it
 * concerns. The int and the last argument are the Kotlin defaults mask and marker its subclasses
 * pass; the values given are kept as they are.
 */
public class AdEvent extends Exception {
    private static final long serialVersionUID = 1L;
    public final Integer code;
    public final Object reason;
    public final String errorMessage;
    public final String placementId;
    public final String creativeId;
    public final String eventId;

    public AdEvent(Integer code, Object reason, String errorMessage, String placementId, String creativeId,
                   String eventId, int defaultsMask, Object marker) {
        super(errorMessage);
        this.code = code;
        this.reason = reason;
        this.errorMessage = errorMessage;
        this.placementId = placementId;
        this.creativeId = creativeId;
        this.eventId = eventId;
    }
}
