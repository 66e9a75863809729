/*
 * Builds and caches a graph of objects for a cache from a module, a file provider, per-class
 * converters, an optional maximum age and an enabled flag. Each provide method returns its object
 * from a volatile field and builds it on the first call from the objects it depends on. The file
 * feeds the codecs, the codecs feed the type map and the registry, and the type map feeds both the
 * scheduler and the backend. start() runs the scheduler chain, and close() runs a close action
 * followed by the backend chain. Both results go into the shared disposables holder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppCacheComponent implements Closeable {
   public static final AppCacheComponentCompanion Companion = new AppCacheComponentCompanion();
   public final AppCacheModule module;
   public final ZeroArgFunction<? extends File> fileProvider;
   public final Long maxAge;
   public final BridgedObservable<Boolean> enabled;
   public final Map<Class<?>, Converter<Object>> converters;
   /**
    * Holds the disposables produced by start() and close(), and starts out with
    * DisposedDisposable.INSTANCE as its initial value.
    */
   public final dm6 disposables = new dm6(DisposedDisposable.INSTANCE);
   /**
    * Flips to true on the first close(), so later calls to close() do nothing.
    */
   public final AtomicBoolean closed = new AtomicBoolean();
   /**
    * Each lazily built field starts as its own sentinel object, which also serves as the lock for
    * that field's first build. Once the sentinel is replaced, the field holds the built value and
    * reads no longer lock.
    */
   public volatile Object file = new UninitializedSentinel();
   public volatile Object codecs = new UninitializedSentinel();
   public volatile Object classSet = new UninitializedSentinel();
   public volatile Object registry = new UninitializedSentinel();
   public volatile Object typeMap = new UninitializedSentinel();
   public volatile Object backend = new UninitializedSentinel();
   public volatile Object scheduler = new UninitializedSentinel();
   public volatile Object clock = new UninitializedSentinel();

   /**
    * Stores the inputs only; nothing is built until a provide method, start() or close() is first
    * called.
    */
   public AppCacheComponent(AppCacheModule module, BridgedObservable<Boolean> enabled, ZeroArgFunction<? extends File> fileProvider, Map<Class<?>, Converter<Object>> converters, Long maxAge) {
      this.enabled = enabled;
      this.fileProvider = fileProvider;
      this.converters = converters;
      this.maxAge = maxAge;
      this.module = module;
   }

   // Each provider is created once, guarded by double-checked locking on its sentinel.
   private File provideFile() {
      Object local = this.file;
      // Checking the volatile read for the sentinel lets every call after the first build return
      // without taking the lock.
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            // The field is read again inside the lock because another thread may have finished the
            // build while this one waited; without it the object could be built twice.
            local = this.file;
            if (local instanceof UninitializedSentinel) {
               // The file comes from the supplied fileProvider function. The result is passed
               // through PreconditionShortcuts.a along with a message against null results.
               local = (File)PreconditionShortcuts.a(AppCacheProviders.provideFile(this.fileProvider), "Cannot return null from a non-@Nullable @Provides method");
               this.file = ScopedProvider.checkResult(this.file, local);
            }
         }
      }

      return (File)local;
   }

   private Map<Class<?>, Codec<Object>> provideCodecs() {
      Object local = this.codecs;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.codecs;
            if (local instanceof UninitializedSentinel) {
               // Building the codecs first builds the file if needed, so the first call creates
               // both; the converters map is passed through as given.
               local = (Map)PreconditionShortcuts.a((Object)AppCacheProviders.provideCodecs(this.provideFile(), this.converters), "Cannot return null from a non-@Nullable @Provides method");
               this.codecs = ScopedProvider.checkResult(this.codecs, local);
            }
         }
      }

      return (Map<Class<?>, Codec<Object>>)local;
   }

   private x97<Class<?>> provideClassSet() {
      Object local = this.classSet;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.classSet;
            if (local instanceof UninitializedSentinel) {
               local = (x97)PreconditionShortcuts.a(AppCacheProviders.provideClassSet(), "Cannot return null from a non-@Nullable @Provides method");
               this.classSet = ScopedProvider.checkResult(this.classSet, local);
            }
         }
      }

      return (x97<Class<?>>)local;
   }

   private Map<Class<?>, RxCompletable> provideTypeMap() {
      Object local = this.typeMap;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.typeMap;
            if (local instanceof UninitializedSentinel) {
               // Needs the codecs plus the module's timer provider and executor provider. The
               // module must be a CameraSessionComponent at runtime, or this cast throws
               // ClassCastException.
               local = (Map)PreconditionShortcuts.a((Object)AppCacheProviders.provideTypeMap(this.converters, this.provideCodecs(), PreconditionShortcuts.a(((CameraSessionComponent)this.module).getTimerProvider(), "Cannot return null from a non-@Nullable component method"), PreconditionShortcuts.a(((CameraSessionComponent)this.module).executorProvider, "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
               this.typeMap = ScopedProvider.checkResult(this.typeMap, local);
            }
         }
      }

      return (Map<Class<?>, RxCompletable>)local;
   }

   public final Registry provideRegistry() {
      Object local = this.registry;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.registry;
            if (local instanceof UninitializedSentinel) {
               // The registry depends on the codecs, the class set and the clock, so its first
               // call may build all three while holding the registry's sentinel lock.
               local = (Registry)PreconditionShortcuts.a(AppCacheProviders.provideRegistry(this.provideCodecs(), this.provideClassSet(), this.provideClock(), PreconditionShortcuts.a(((CameraSessionComponent)this.module).getTimerProvider(), "Cannot return null from a non-@Nullable component method"), PreconditionShortcuts.a(((CameraSessionComponent)this.module).executorProvider, "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
               this.registry = ScopedProvider.checkResult(this.registry, local);
            }
         }
      }

      return (Registry)local;
   }

   public final DisposableCollection provideClock() {
      Object local = this.clock;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.clock;
            if (local instanceof UninitializedSentinel) {
               // Has no inputs; within this class only provideRegistry calls it.
               local = (DisposableCollection)PreconditionShortcuts.a(AppCacheProviders.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
               this.clock = ScopedProvider.checkResult(this.clock, local);
            }
         }
      }

      return (DisposableCollection)local;
   }

   private RxCompletable provideScheduler() {
      Object local = this.scheduler;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.scheduler;
            if (local instanceof UninitializedSentinel) {
               // The scheduler combines the class set, the enabled observable and the type map.
               // The type map's first build also builds the codecs and the file.
               local = (RxCompletable)PreconditionShortcuts.a(AppCacheProviders.provideScheduler(this.provideClassSet(), this.enabled, this.provideTypeMap()), "Cannot return null from a non-@Nullable @Provides method");
               this.scheduler = ScopedProvider.checkResult(this.scheduler, local);
            }
         }
      }

      return (RxCompletable)local;
   }

   private RxCompletable provideBackend() {
      Object local = this.backend;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.backend;
            if (local instanceof UninitializedSentinel) {
               // The backend reuses the same memoized type map as the scheduler, and maxAge is
               // passed as given, including null.
               local = (RxCompletable)PreconditionShortcuts.a(AppCacheProviders.provideBackend(this.provideTypeMap(), this.maxAge, PreconditionShortcuts.a(((CameraSessionComponent)this.module).getTimerProvider(), "Cannot return null from a non-@Nullable component method"), PreconditionShortcuts.a(((CameraSessionComponent)this.module).executorProvider, "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
               this.backend = ScopedProvider.checkResult(this.backend, local);
            }
         }
      }

      return (RxCompletable)local;
   }

   @Override
   public final void close() {
      // compareAndSet lets only the first caller of close() run the shutdown, even when several
      // threads call it at once.
      if (this.closed.compareAndSet(false, true)) {
         RxCompletable closeAction = RxCompletable.a(new CloseAction(this));
         // The CloseAction completable is combined with the backend completable through a(...).
         // The result of d() is then handed, with disposables.a, to DisposableFieldHelper.a.
         DisposableFieldHelper.a(this.disposables.a, closeAction.a(this.provideBackend()).d());
      }

   }

   public final AppCacheComponent start() {
      // Returns this so start() can be chained after building; each call invokes d() again on the
      // same memoized scheduler.
      DisposableFieldHelper.a(this.disposables.a, this.provideScheduler().d());
      return this;
   }

   /**
    * Returns a new AppCacheBuilder typed as PublishRegistry.
    */
   public static PublishRegistry builder() {
      return new AppCacheBuilder();
   }
}
