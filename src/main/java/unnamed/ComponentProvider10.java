/*
 * Lazily builds and caches a chain of dependencies taken from a CameraContext. An upload source
 * comes from the content source, and a persistence media component comes from the factory and key.
 * An asset resolver is then built from the context's observable plus those two. Each cached field
 * starts as an UninitializedSentinel and is filled under double-checked locking. observe exposes
 * the resolver's results stream, and subscribe subscribes to it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentProvider10 implements Component {

  public static final ComponentCompanion COMPANION = new ComponentCompanion();
  public final ComponentDependencies component;
  /**
   * These fields are volatile so that a value written under the lock is seen by threads reading
   * without it. Each field holds a sentinel until it is first resolved.
   */
  public volatile Object cachedUploadSource = new UninitializedSentinel();
  public volatile Object cachedPersistence = new UninitializedSentinel();
  public volatile Object cachedAssetResolver = new UninitializedSentinel();

  public ComponentProvider10(ComponentDependencies component) {
    this.component = component;
  }

  public static ComponentBuilder create() {
    return new ComponentBuilderImpl();
  }

  private AssetResolver resolveAssetResolver() {
    // The first read takes no lock. Only if it still sees the sentinel does the method lock and
    // re-read, so concurrent first callers don't each build a resolver.
    Object local = cachedAssetResolver;
    if (local instanceof UninitializedSentinel) {
      // The lock is the field's own sentinel instance, so each cached field locks on its own
      // object.
      synchronized (local) {
        local = cachedAssetResolver;
        if (local instanceof UninitializedSentinel) {
          // Building the resolver inside this lock takes the upload lock and then the persistence
          // lock, in that order.
          UploadSource uploadSource = resolveUploadSource();
          Observable2 observable = Preconditions2.checkNotNull(((CameraContext) component).observable(),
              "Cannot return null from a non-@Nullable component method");
          MediaComponent mediaComponent = resolvePersistence();
          local = (AssetResolver) Preconditions2.checkNotNull(new AssetResolver(observable, uploadSource, mediaComponent),
              "Cannot return null from a non-@Nullable @Provides method");
          // reentrantCheck receives both the current field value and the new instance, and its
          // result becomes the cached value.
          cachedAssetResolver = ScopedProvider.reentrantCheck(cachedAssetResolver, (AssetResolver) local);
        }
      }
    }
    return (AssetResolver) local;
  }

  private UploadSource resolveUploadSource() {
    Object local = cachedUploadSource;
    if (local instanceof UninitializedSentinel) {
      synchronized (local) {
        local = cachedUploadSource;
        if (local instanceof UninitializedSentinel) {
          ContentSource contentSource = Preconditions2.checkNotNull(((CameraContext) component).contentSource(),
              "Cannot return null from a non-@Nullable component method");
          local = (UploadSource) Preconditions2.checkNotNull(new UploadSource(contentSource),
              "Cannot return null from a non-@Nullable @Provides method");
          cachedUploadSource = ScopedProvider.reentrantCheck(cachedUploadSource, (UploadSource) local);
        }
      }
    }
    return (UploadSource) local;
  }

  private MediaComponent resolvePersistence() {
    Object local = cachedPersistence;
    if (local instanceof UninitializedSentinel) {
      synchronized (local) {
        local = cachedPersistence;
        if (local instanceof UninitializedSentinel) {
          MediaComponentFactory factory = Preconditions2.checkNotNull(((CameraContext) component).mediaComponentFactory(),
              "Cannot return null from a non-@Nullable component method");
          // The persistence component is created from the context's key under the name
          // PersistenceComponent.
          local = (MediaComponent) Preconditions2.checkNotNull(factory.create(
              Preconditions2.checkNotNull(((CameraContext) component).mediaComponentKey(),
                  "Cannot return null from a non-@Nullable component method"), "PersistenceComponent"),
              "Cannot return null from a non-@Nullable @Provides method");
          cachedPersistence = ScopedProvider.reentrantCheck(cachedPersistence, (MediaComponent) local);
        }
      }
    }
    return (MediaComponent) local;
  }

  @Override
  public final Observable2 observe() {
    return resolveAssetResolver().results();
  }

  @Override
  public final Disposable2 subscribe() {
    // Subscribing with no consumers starts the resolver's stream; the caller gets the disposable
    // and is responsible for disposing it.
    return observe().subscribe();
  }
}
