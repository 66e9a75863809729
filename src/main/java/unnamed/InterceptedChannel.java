package unnamed;

/**
 * A channel seen through one interceptor: each new call goes to the interceptor, which gets the
 * wrapped channel as the next step.
 */
public final class InterceptedChannel extends ServiceStubFactory {
    public final ServiceStubFactory channel;
    public final ClientInterceptor interceptor;

    public InterceptedChannel(ServiceStubFactory channel, ClientInterceptor interceptor) {
        this.channel = channel;
        this.interceptor = LensesUtils.requireNonNullWithMessage(interceptor, "interceptor");
    }

    @Override
    public final <RequestT, ResponseT> ServerCallListener<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions3 options) {
        return this.interceptor.intercept(methodDescriptor, options, this.channel);
    }

    @Override
    public final String getServiceName() {
        return this.channel.getServiceName();
    }
}
