package unnamed;

public interface ValueSource<T> extends BaseSource, SourceContract {
}
