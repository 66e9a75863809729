/*
 * Per-type operations on messages of type T: creating, copying, resetting, reading from a
 * ProtoReader2 or from bytes, writing, sizing, emptiness, equality and hashing. The read methods
 * can fail with InvalidDataException.
 */
package unnamed;

public interface Codec3<T> {
    T create();

    void writeHeader(T t, MessageWriter writer);

    void copyInto(T from, T into);

    void readFrom(T t, ProtoReader2 reader, ExtensionRegistry registry) throws InvalidDataException;

    void writeBytes(T t, byte bytes[], int position, int count, Request3 request) throws InvalidDataException;

    boolean isEmpty(T t);

    int sizeOf(T t);

    boolean isEqual(T t1, T t2);

    void reset(T t);

    int hashOf(T t);
}
