/*
 * Zero-argument function that, on every invoke, reads the state's latest content and its content
 * updates and combines the two with ReadOnlyCollections.a.
 */
package unnamed;

public final class ContentPairSupplier extends CompiledLambda implements ZeroArgFunction {
    public final ContentState contentState;

    @Override
    public final Object invoke() {
        return ReadOnlyCollections.a(this.contentState.latestContent(), this.contentState.contentUpdates());
    }

    public ContentPairSupplier(ContentState contentState) {
        super(0);
        this.contentState = contentState;
    }
}
