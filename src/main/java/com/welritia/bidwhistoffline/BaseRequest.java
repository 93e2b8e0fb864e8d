/*
 * Holds a request's settings, copied once from an ItemConfig at construction, and leaves
 * execution, start and stop to subclasses.
 */
package com.welritia.bidwhistoffline;

import java.util.HashMap;

public abstract class BaseRequest extends BaseComponent {
    public final ItemOwner mListener;
    public final EmptyMarker2 mErrorListener;
    public final String mUrl;
    public final String mName;
    /**
     * mStatusMessage, isDone and mStatusCode are the only non-final fields, so they stay open to
     * change after construction.
     */
    public String mStatusMessage;
    public boolean isDone;
    public final boolean mCacheable;
    public final int mPriority;
    public final HashMap mHeaders;
    public final String mId;
    public final boolean mShouldRetry;
    public int mStatusCode;

    /**
     * The fields take differently named ItemConfig members; for example, title becomes mId and
     * subtitle becomes mName.
     */
    public BaseRequest(ItemConfig gravityRequest) {
        super(1);
        mName = gravityRequest.subtitle;
        mId = gravityRequest.title;
        mPriority = gravityRequest.minIndex;
        mCacheable = gravityRequest.enabled;
        mHeaders = gravityRequest.extras;
        mUrl = gravityRequest.value;
        mShouldRetry = gravityRequest.visible;
        mListener = gravityRequest.owner;
        mErrorListener = gravityRequest.config;
    }

    public abstract void onExecute(Packet[] param) throws InvalidInputException;

    public abstract void onStart();

    public abstract void onStop();
}
