/*
 * Mapper that returns itself whatever Rectangle it is given. One shared INSTANCE is provided.
 */
package unnamed;

public final class IdentityMapper10 extends BaseIdentifiable {
    public static final IdentityMapper10 INSTANCE = new IdentityMapper10();

    public IdentityMapper10() {
    }

    @Override
    public final BaseIdentifiable a(Rectangle input) {
        return this;
    }
}
