package unnamed;

public final class NoOpSingleton2 extends SingletonState {
   public static final NoOpSingleton2 INSTANCE = new NoOpSingleton2();
}
