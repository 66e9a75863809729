/*
 * For each input, returns the module facade's observe() stream, with every emission also passed to
 * a DebugModeConsumer built from this mapper and that input.
 */
package unnamed;

public final class InputMapper<T, R> implements ThrowingFunction {

    public final ComponentModule module;

    @Override
    public final Object apply(Object input) {
        LensRepository3 arg = (LensRepository3) input;
        Observable2 observable = module.provideFacade().observe();
        Observable2 result = observable.doOnNext(new DebugModeConsumer(this, arg));
        return result;
    }

    public InputMapper(ComponentModule module) {
        this.module = module;
    }
}
