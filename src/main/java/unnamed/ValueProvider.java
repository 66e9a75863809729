package unnamed;

public interface ValueProvider<T> {
        boolean hasValue();

        T getValue();
}
