package unnamed;

/** An interface method of a service and the invoker that performs its calls. */
public final class ServiceMethod {
    public final Invoker invoker;

    public ServiceMethod(Invoker invoker) {
        this.invoker = invoker;
    }

    /** Performs one call. */
    public interface Invoker {
        Object invoke(ServiceInvocation invocation);
    }
}
