/*
 * Base listener that forwards close, header and message callbacks to a wrapped listener.
 */
package unnamed;

public abstract class DelegatingListener extends ClientCallListener {

    @Override
    public void onClose(Metadata2 k) {
        // Because of this cast, only DelegatingResponseCall subclasses work; any other subclass
        // throws ClassCastException on its first callback.
        ClientCallListener listener =
        ((DelegatingResponseCall) this).listener;

        listener.onClose(k);
    }

    @Override
    public void onHeaders(ConfigHeader h, Metadata2 k) {
        ClientCallListener listener =
        ((DelegatingResponseCall) this).listener;

        listener.onHeaders(h, k);
    }

    @Override
    public void onMessage(Object obj) {
        ClientCallListener listener =
        ((DelegatingResponseCall) this).listener;

        listener.onMessage(obj);
    }

    @Override
    public String toString() {
        Class clazz =
        getClass();

        String s =
        clazz.getSimpleName();

        ToStringHelper b =
        new ToStringHelper(s);

        ClientCallListener listener =
        ((DelegatingResponseCall) this).listener;

        // Builds the text from the class's simple name, with the wrapped listener listed as
        // delegate.
        return b.add("delegate", listener).toString();
    }
}
