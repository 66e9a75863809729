/*
 * Handles a failed resolve. It casts the value to Throwable and publishes OptionDefault.INSTANCE
 * to the owning Resolver's state.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FailureHandler<T> implements ValueConsumer2 {
    public final Resolver owner;
    public final ResolveRequest request;

    public FailureHandler(Resolver owner, ResolveRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override // unnamed.ValueConsumer2
    public final void accept(Object obj) {
        // The value must be a Throwable; any other type fails with ClassCastException.
        Throwable exception = (Throwable) obj;
        StringBuilder sb = new StringBuilder("Failure while resolving [");
        sb.append(this.request.target);
        sb.append("] due to: ");
        sb.append(exception.getMessage());
        this.owner.state.publish(OptionDefault.INSTANCE);
    }
}
