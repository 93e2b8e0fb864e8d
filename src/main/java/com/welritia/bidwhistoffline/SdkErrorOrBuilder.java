/*
 * Read-only view of a protobuf message's repeated SDK error list, by index, by count or as a whole
 * list.
 */
package com.welritia.bidwhistoffline;

import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

public interface SdkErrorOrBuilder extends MessageLiteOrBuilder {
    Sdk$SDKError getErrors(int i);

    int getErrorsCount();

    List<Sdk$SDKError> getErrorsList();
}
