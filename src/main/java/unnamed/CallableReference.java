/*
 * Holds a callable's receiver, owner class, name and signature, and lazily builds its reflected
 * form. Subclasses supply computeReflected, and compute caches that result in a field excluded
 * from serialization.
 */
package unnamed;

import java.io.Serializable;
import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReference implements LensResultHolder, Serializable {
    public static final Object NO_RECEIVER = Sentinel.INSTANCE;
    public transient LensResultHolder reflected;
    public final Object receiver;

    /**
     * A null owner yields null; top-level owners go through the lookup overload that takes an
     * extra empty-string argument.
     */
    public KDeclarationContainer getOwner() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        return this.isTopLevel ? ComponentLocator.INSTANCE.lookup(cls, "") : ComponentLocator.INSTANCE.lookup(cls);
    }

    public abstract LensResultHolder computeReflected();

    public String getName() {
        return this.name;
    }

    public String getSignature() {
        return this.signature;
    }

    public final Class owner;
    public final boolean isTopLevel;
    public final String name;
    public final String signature;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Returns the cached result when present, else computes and stores it. Without locking,
     * concurrent first calls may each compute; after deserialization the transient cache is empty
     * and is rebuilt.
     */
    public LensResultHolder compute() {
        LensResultHolder reflected = this.reflected;
        if (reflected != null) {
            return reflected;
        }
        LensResultHolder reflected2 = computeReflected();
        this.reflected = reflected2;
        return reflected2;
    }
}
