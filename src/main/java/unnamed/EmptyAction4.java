/*
 * Action whose run does nothing and whose toString names it EmptyAction.
 */
package unnamed;

public final class EmptyAction4 implements Action2 {

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
