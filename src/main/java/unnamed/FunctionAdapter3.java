package unnamed;

public final class FunctionAdapter3 implements rm6 {
    public final jc7 delegate;

    public FunctionAdapter3(jc7 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object a(Object value) {
        return delegate.a(value);
    }
}
