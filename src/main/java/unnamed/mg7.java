package unnamed;

public final class mg7 {
    public final ag7 a_3;
    public final String b;
    public final xf7 c;
    public final og7 d;
    public final Object e;
    public volatile cf7 f;

    public mg7(lg7 builder) {
        this.a_3 = builder.a_3;
        this.b = builder.b;
        this.c = builder.c.a();
        this.d = builder.d;
        Object tag;
        tag = builder.e != null ? builder.e : this;
        this.e = tag;
    }

    public final lg7 a() {
        return new lg7(this);
    }

    @Override
    public final String toString() {
        return "Request{method=" + this.b + ", url=" + this.a_3 + ", tag=" + (this.e != this ? this.e : null) + '}';
    }
}
