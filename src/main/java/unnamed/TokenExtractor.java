/*
 * Shared stateless mapper that casts its input to ComponentProvider and returns that provider's
 * face tracker token.
 */
package unnamed;

public final class TokenExtractor<T, R> implements ThrowingFunction {

    public static final TokenExtractor INSTANCE = new TokenExtractor<>();

    @Override
    public final Object map(Object stubPayload) {
        ComponentProvider component = (ComponentProvider) stubPayload;
        return component.getFaceTracker().getToken();
    }
}
