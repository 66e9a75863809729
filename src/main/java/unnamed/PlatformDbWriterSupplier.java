/*
 * Shared factory whose get returns Schedulers.createScheduler for the name "platform-db-writer" on
 * each call.
 */
package unnamed;

public final class PlatformDbWriterSupplier<T> implements Factory2 {

  public static final PlatformDbWriterSupplier INSTANCE = new PlatformDbWriterSupplier<>();

  @Override
  public final Object get() {
    return Schedulers.createScheduler("platform-db-writer");
  }
}
