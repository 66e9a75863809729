/*
 * Chooses the storage implementation once, when the class initializes. It creates
 * io.grpc.override.ContextStorageOverride by reflection through its public no-argument
 * constructor. It falls back to ContextStorage only when that class cannot be found.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

/**
 * Holder for the static instance of the real storage implementation.
 */
public abstract class ContextStorageHolder {
  public static final ContextStorageBase STORAGE;

  static {
    AtomicReference<Throwable> deferredStorageFailure = new AtomicReference<>();
    ContextStorageBase storage;
    try {
      storage =
          Class.forName("io.grpc.override.ContextStorageOverride")
              .asSubclass(ContextStorageBase.class)
              .getConstructor()
              .newInstance();
    } catch (ClassNotFoundException e) {
      deferredStorageFailure.set(e);
      storage = new ContextStorage();
    } catch (Exception e) {
      throw new RuntimeException("Storage override failed to initialize", e);
    }
    STORAGE = storage;
    // The missing override is logged at FINE with its ClassNotFoundException, and only after
    // STORAGE has been assigned.
    Throwable failure = deferredStorageFailure.get();
    if (failure != null) {
      ContextLogging.logger
          .log(
              Level.FINE,
              "Storage override doesn't exist. Using default",
              failure);
    }
  }
}
