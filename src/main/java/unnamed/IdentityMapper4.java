/*
 * Returns the given LensNvResult unchanged as its own Subscribable; INSTANCE is the shared
 * transformer.
 */
package unnamed;

public final class IdentityMapper4 implements StreamTransformer2<Object, Object> {
    public static final IdentityMapper4 INSTANCE = new IdentityMapper4();

    @Override // unnamed.StreamTransformer2
    public final Subscribable transform(LensNvResult source) {
        return source;
    }
}
