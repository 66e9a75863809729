package unnamed;

public final class ThrowingConsumer<T> implements ValueConsumer2 {

  public static final ThrowingConsumer INSTANCE = new ThrowingConsumer<>();

  @Override public final void accept(Object o) {
    throw sneakyThrow((Throwable) o);
  }

  // Rethrows the given throwable without declaring it as a checked exception.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
