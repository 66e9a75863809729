package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs {@link TaskSupport#run} with a new {@link SessionFactory5} on the source's repository.
 */
public final class ConfigLoadCallable<V> implements Callable {

  public final LensSessionStore2 source;

  public ConfigLoadCallable(LensSessionStore2 source) {
    this.source = source;
  }

  @Override
  public Object call() {
    return TaskSupport.run(new SessionFactory5(), source.repository);
  }
}
