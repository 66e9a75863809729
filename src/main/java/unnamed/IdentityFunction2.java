/*
 * Shared ResultMapping whose a method ignores the rectangle and returns itself.
 */
package unnamed;

public final class IdentityFunction2 extends ResultMapping {
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

    @Override
    public final ResultMapping a(Rectangle value) {
        return this;
    }
}
