package unnamed;

public final class ValueProvider2 extends fd7 implements yb7 {
    public ValueProvider2(z97 provider) {
        super(0, provider, z97.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke() {
        return (o16) ((z97) this.f).get();
    }
}
