package unnamed;

public final class ContentPairSupplier extends hd7 implements yb7 {
    public final ContentState contentState;

    @Override
    public final Object invoke() {
        return ab7.a(this.contentState.latestContent(), this.contentState.contentUpdates());
    }

    public ContentPairSupplier(ContentState contentState) {
        super(0);
        this.contentState = contentState;
    }
}
