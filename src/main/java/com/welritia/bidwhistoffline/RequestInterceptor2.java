/*
 * Intercepts an HTTP call to attach progress callbacks to the response body. The chain proceeds
 * with its own request, and the response body is wrapped with a CallbackDispatcher2 bound to the
 * ApiClient. Every kind takes the same steps and passes 1 to the dispatcher.
 */
package com.welritia.bidwhistoffline;

public final class RequestInterceptor2 implements NetworkInterceptor {
    public final ApiClient request;
    public final int kind;

    public RequestInterceptor2(ApiClient apiClient, int i) {
        this.kind = i;
        this.request = apiClient;
    }


    @Override
    public final HttpResponse intercept(Marker10 chain) {
        switch (kind) {
            case 0:
                // The chain must be an InterceptorChain, or the cast throws ClassCastException.
                InterceptorChain realChain = (InterceptorChain) chain;
                HttpResponse originalResponse = realChain.proceed(realChain.request);
                HttpResponseBuilder builder = originalResponse.newBuilder();
                ApiClient request = this.request;
                // Dereferences the stored request so a null one fails before the dispatcher is
                // created.
                request.getClass();
                CallbackDispatcher2 dispatcher = new CallbackDispatcher2(request,1);
                HttpResponseBody body = originalResponse.body;
                // The original body is kept inside the wrapper, so reading the returned body also
                // reads the original one.
                builder.body = new WrappedResponseBody(body, dispatcher);
                return builder.build();

            default:
                InterceptorChain realChain2 = (InterceptorChain) chain;
                HttpResponse originalResponse2 = realChain2.proceed(realChain2.request);
                HttpResponseBuilder builder2 = originalResponse2.newBuilder();
                ApiClient request2 = this.request;
                request2.getClass();
                CallbackDispatcher2 dispatcher2 = new CallbackDispatcher2(request2,1);
                HttpResponseBody body2 = originalResponse2.body;
                builder2.body = new WrappedResponseBody(body2, dispatcher2);
                return builder2.build();
        }

    }
}
