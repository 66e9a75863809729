/*
 * Shared instance whose a ignores its Rectangle and returns itself.
 */
package unnamed;

public final class IdentityFunction3 extends ConversionBase {

    public static final IdentityFunction3 INSTANCE = new IdentityFunction3();

    @Override
    public final ConversionBase a(Rectangle t) {
        return this;
    }
}
