package unnamed;

public final class EmptyConsumer implements om6<Object> {
    @Override
    public final void accept(Object it) {
    }

    @Override
    public final String toString() {
        return "EmptyConsumer";
    }

}
