package unnamed;

/** Turns the messages of a method to and from the bytes on the wire. */
public interface Marshaller<T> {
}
