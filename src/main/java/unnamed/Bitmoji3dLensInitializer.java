/*
 * Registers a Bitmoji 3D listener on the LSCoreManagerWrapper passed to apply; the listener is
 * built from this initializer and that wrapper, and apply returns UnitValue.INSTANCE.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * Attaches Bitmoji listener to the LS core manager.
 */
public final class Bitmoji3dLensInitializer extends AbstractLambda implements ResultFunction {

    public final BitmojiRequestListener listenerSource;

    public Bitmoji3dLensInitializer(BitmojiRequestListener listenerSource) {
        super(1);
        this.listenerSource = listenerSource;
    }

    @Override
    public final Object apply(Object o) {
        // An argument that is not an LSCoreManagerWrapper makes this cast throw
        // ClassCastException.
        LSCoreManagerWrapper lsCoreManagerWrapper = (LSCoreManagerWrapper) o;
        Bitmoji3dListenerImpl listener = new Bitmoji3dListenerImpl(this, lsCoreManagerWrapper);

        new StringBuilder().append(listener).append(']');
        lsCoreManagerWrapper.setLensBitmoji3dListener(listener);
        return UnitValue.INSTANCE;
    }

}
