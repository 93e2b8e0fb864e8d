// Stand-in for Unity Ads' web-view bridge callback invoker (the SDK is not served here).
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
