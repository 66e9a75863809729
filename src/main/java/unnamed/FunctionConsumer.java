/*
 * Adapts a OneArgFunction to RxConsumer, calling it on each accepted value and discarding its
 * result.
 */
package unnamed;

public final class FunctionConsumer implements RxConsumer {
    public final OneArgFunction function;

    public FunctionConsumer(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.a(obj);
    }
}
