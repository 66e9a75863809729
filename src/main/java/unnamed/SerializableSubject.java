/*
 * toSerialized wraps the subject once; a subject that is already serialized is returned as is.
 */
package unnamed;

public abstract class SerializableSubject<T> extends Observable2<T> implements Observer3<T> {
    public final SerializableSubject<T> toSerialized() {
        return this instanceof SerializedSubject ? this : new SerializedSubject<>(this);
    }
}
