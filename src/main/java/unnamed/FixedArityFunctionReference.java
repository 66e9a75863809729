/*
 * A callable reference of fixed arity whose equality and hash come from the values of b(), c() and
 * d(), equality also comparing the inherited field f; toString prints either constructor or
 * function with c().
 */
package unnamed;

/** A reference to a function of a fixed arity. */
public abstract class FixedArityFunctionReference extends CallableReferenceBase {
    /**
     * Set from the arity, as k is from flags; neither takes part in equals or hashCode.
     */
    public final int j;
    public final int k;

    public FixedArityFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature);
        this.j = arity;
        this.k = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FixedArityFunctionReference)) {
            return false;
        }
        FixedArityFunctionReference that = (FixedArityFunctionReference) other;
        return same(b(), that.b()) && same(c(), that.c()) && same(d(), that.d())
                && same(this.f, that.f);
    }

    @Override
    public int hashCode() {
        KotlinClassReference owner = b();
        // Example: with b() null the hash is the hash of String.valueOf(c()) times 31 plus that of
        // d(), a null c() hashing as "null"; references equal by equals get equal hashes.
        return ((owner == null ? 0 : owner.hashCode() * 31) + String.valueOf(c()).hashCode()) * 31
                + String.valueOf(d()).hashCode();
    }

    @Override
    public String toString() {
        String name = c();
        return "<init>".equals(name) ? "constructor" : "function " + name;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
