package unnamed;

public final class FunctionProvider implements Factory2 {
    public final yb7 function;

    @Override
    public final Object get() {
        return function.invoke();
    }

    public FunctionProvider(yb7 function) {
        this.function = function;
    }
}
