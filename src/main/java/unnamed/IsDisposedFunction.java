package unnamed;

/** Gives whether a disposable is disposed; sorting by it puts the live ones first. */
public final class IsDisposedFunction implements OneArgFunction<Disposable, Boolean> {
    public static final IsDisposedFunction INSTANCE = new IsDisposedFunction();

    private IsDisposedFunction() {
    }

    @Override
    public Boolean a(Disposable disposable) {
        return disposable.isDisposed();
    }
}
