/*
 * Maps a (saved, file) pair to an observable of the file when saved is true, or to an empty
 * observable otherwise.
 */
package unnamed;

import java.io.File;

public final class SaveFileMapper<T, R> implements ThrowingFunction {
    public static final SaveFileMapper INSTANCE = new SaveFileMapper<>();

    @Override
    public final Object apply(Object o) {
        Pair2 p = (Pair2) o;
        boolean saved = (Boolean) p.first;
        File file = (File) p.second;
        return saved ? Observable2.just(file) : Preconditions2.wrap(EmptyObservable2.EMPTY);
    }
}
