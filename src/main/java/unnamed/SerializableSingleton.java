/*
 * The private constructor means only this class can create instances, and INSTANCE is the one it
 * makes.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton
    extends SingletonBase
    implements Serializable, SingletonKind {

    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private SerializableSingleton() {
        super();
    }

}
