/*
 * Abstract base whose subclasses name a service and create a call listener for a method descriptor
 * and call options.
 */
package unnamed;

public abstract class ServiceStubFactory {
    public abstract <RequestT, ResponseT> ServerCallListener<RequestT, ResponseT> newCall(MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions3 options);

    public abstract String getServiceName();
}
