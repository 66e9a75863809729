package unnamed;

/** One call of a service method with its arguments. */
public final class ServiceInvocation<T> {
    public final ServiceMethod method;
    public final Object[] arguments;

    public ServiceInvocation(ServiceMethod method, Object[] arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
