/*
 * Single-method contract: intercept a method call, given its call options and next stub factory,
 * returning a listener.
 */
package unnamed;

public interface ClientInterceptor {

    <ReqT, RespT> ServerCallListener<ReqT, RespT> intercept(MethodDescriptor<ReqT, RespT> method, CallOptions3 callOptions, ServiceStubFactory next);
}
