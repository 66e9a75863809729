package unnamed;

public final class FunctionConsumer implements om6 {
    public final jc7 function;

    public FunctionConsumer(jc7 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.a(obj);
    }
}
