package unnamed;

public final class mh7 implements fl7 {
    public final fl7 a;
    public long b;


    public mh7(fl7 delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        } else {
            this.a = delegate;
        }
    }

    @Override
    public final void b(nk7 source, long byteCount) {
        this.a.b(source, byteCount);
        this.b += byteCount;
    }

    @Override
    public final void flush() {
        this.a.flush();
    }

    @Override
    public final il7 d() {
        return this.a.d();
    }

    @Override
    public final void close() {
        this.a.close();
    }

    @Override
    public final String toString() {
        String simpleName = mh7.class.getSimpleName();
        return simpleName + "(" + this.a.toString() + ")";
    }
}
