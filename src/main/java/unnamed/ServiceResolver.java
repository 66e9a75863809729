/*
 * Supplier that on each invoke asks the stored factory to create a ServiceComponent for the stored
 * component graph.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ServiceResolver extends LambdaBase implements ResultSupplier {
    public final ComponentGraph key;
    public final ComponentFactory3 resolver;

    @Override
    public final Object invoke() {
        return (ServiceComponent) this.resolver.create(ServiceComponent.class, this.key);
    }

    public ServiceResolver(ComponentGraph key, ComponentFactory3 resolver) {
        super(0);
        this.key = key;
        this.resolver = resolver;
    }
}
