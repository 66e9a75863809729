/*
 * Function that ignores its input and returns the EmptyDefaultHolder service from the component's
 * context locator.
 */
package unnamed;

public final class ServiceLocatorMapper<T, R> implements ThrowingFunction {
    public final RequestPipeline component;

    public ServiceLocatorMapper(RequestPipeline requestPipeline) {
        this.component = requestPipeline;
    }

    @Override
    public final Object apply(Object obj) {
        return this.component.context.locator.getService2(EmptyDefaultHolder.class);
    }
}
