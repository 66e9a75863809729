/*
 * Shared singleton used as a two-argument predicate on keys. Both arguments must be Keys, or the
 * casts throw ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Tests whether two {@link Key}s are equivalent: class keys by their runtime class,
 * value keys by their value.
 */
public final class MessageTypeEquivalence<T1, T2> implements PairPredicate {

    //Singleton
    public static final MessageTypeEquivalence INSTANCE = new MessageTypeEquivalence<>();

    @Override
    public final boolean test(Object first, Object second) {
        boolean result;
        Key key1 = (Key) first;
        Key key2 = (Key) second;
        // This compares the runtime classes of the two key objects themselves, through Kotlin
        // class tokens, so the second key only needs the same class as the first.
        if (key1 instanceof ClassKey2) {
            Class clazz = key1.getClass();
            KClass typetoken = Reflection.getOrCreateKotlinClass(clazz);
            result = Objects2.areEqual(typetoken, Reflection.getOrCreateKotlinClass(key2.getClass()));
        } else if (key1 instanceof ValueKey) {
            if (key2 instanceof ValueKey) {
                result = Objects2.areEqual(((ValueKey) key1).getValue(), ((ValueKey) key2).getValue());
            } else {
                result = false;
            }
        } else {
            // A first key that is neither a class key nor a value key has no equivalence rule and
            // throws.
            throw new UnknownTypeException();
        }
        return result;
    }

}
