package unnamed;

/** A connectable flow whose finished connection can be dropped, so that the next one starts anew. */
public interface ResettableFlow<T> {
}
