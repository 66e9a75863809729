package unnamed;

public final class EmptyCompletable extends kk6 {
    public static final kk6 INSTANCE = new EmptyCompletable();

    @Override
    public final void a(mk6 observer) {
        observer.a(vm6.INSTANCE);
        observer.b();
    }
}
