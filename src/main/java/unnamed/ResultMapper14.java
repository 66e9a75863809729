/*
 * Stateless mapper from a selection value to an action. The shared INSTANCE can be reused.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResultMapper14<T, R> implements ThrowingFunction {

    public static final ResultMapper14 INSTANCE = new ResultMapper14<>();

    @Override
    public final Object apply(Object o) {
        ValueSupplier selectedCustomAction = (ValueSupplier) o;
        // WithSelectedCustomAction yields Activate with its customAction; any other value yields
        // NoAction.INSTANCE.
        return selectedCustomAction instanceof WithSelectedCustomAction ?
            new Activate(((WithSelectedCustomAction) selectedCustomAction).customAction) : NoAction.INSTANCE;
    }

}
