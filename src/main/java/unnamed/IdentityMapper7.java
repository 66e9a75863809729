package unnamed;

/**
 * Mapper whose a method ignores the Rectangle and returns this shared instance.
 */
public final class IdentityMapper7 extends AbstractLensMapper {
    public static final IdentityMapper7 INSTANCE = new IdentityMapper7();

    @Override
    public final AbstractLensMapper a(Rectangle o) {
        return this;
    }
}
