/*
 * Stateless provider singleton; its static factory returns a new ClosableHolder on every call.
 */
package unnamed;

public final class ComponentProvider7 implements ComponentProvider {
    public static final ComponentProvider7 INSTANCE = new ComponentProvider7();

    public static ClosableHolder createHolder() {
        return new ClosableHolder();
    }
}
