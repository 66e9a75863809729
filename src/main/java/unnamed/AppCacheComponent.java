package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppCacheComponent implements Closeable {
   public static final AppCacheComponentCompanion Companion = new AppCacheComponentCompanion();
   public final AppCacheModule module;
   public final yb7<? extends File> fileProvider;
   public final Long maxAge;
   public final zk6<Boolean> enabled;
   public final Map<Class<?>, Converter<Object>> converters;
   public final dm6 disposables = new dm6(vm6.INSTANCE);
   public final AtomicBoolean closed = new AtomicBoolean();
   public volatile Object file = new UninitializedSentinel();
   public volatile Object codecs = new UninitializedSentinel();
   public volatile Object classSet = new UninitializedSentinel();
   public volatile Object registry = new UninitializedSentinel();
   public volatile Object typeMap = new UninitializedSentinel();
   public volatile Object backend = new UninitializedSentinel();
   public volatile Object scheduler = new UninitializedSentinel();
   public volatile Object clock = new UninitializedSentinel();

   public AppCacheComponent(AppCacheModule module, zk6<Boolean> enabled, yb7<? extends File> fileProvider, Map<Class<?>, Converter<Object>> converters, Long maxAge) {
      this.enabled = enabled;
      this.fileProvider = fileProvider;
      this.converters = converters;
      this.maxAge = maxAge;
      this.module = module;
   }

   // Each provider is created once, guarded by double-checked locking on its sentinel.
   private File provideFile() {
      Object local = this.file;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.file;
            if (local instanceof UninitializedSentinel) {
               local = (File)ir4.a(AppCacheProviders.provideFile(this.fileProvider), "Cannot return null from a non-@Nullable @Provides method");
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
               local = (Map)ir4.a((Object)AppCacheProviders.provideCodecs(this.provideFile(), this.converters), "Cannot return null from a non-@Nullable @Provides method");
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
               local = (x97)ir4.a(AppCacheProviders.provideClassSet(), "Cannot return null from a non-@Nullable @Provides method");
               this.classSet = ScopedProvider.checkResult(this.classSet, local);
            }
         }
      }

      return (x97<Class<?>>)local;
   }

   private Map<Class<?>, kk6> provideTypeMap() {
      Object local = this.typeMap;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.typeMap;
            if (local instanceof UninitializedSentinel) {
               local = (Map)ir4.a((Object)AppCacheProviders.provideTypeMap(this.converters, this.provideCodecs(), ir4.a(((CameraSessionComponent)this.module).getTimerProvider(), "Cannot return null from a non-@Nullable component method"), ir4.a(((CameraSessionComponent)this.module).executorProvider, "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
               this.typeMap = ScopedProvider.checkResult(this.typeMap, local);
            }
         }
      }

      return (Map<Class<?>, kk6>)local;
   }

   public final Registry provideRegistry() {
      Object local = this.registry;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.registry;
            if (local instanceof UninitializedSentinel) {
               local = (Registry)ir4.a(AppCacheProviders.provideRegistry(this.provideCodecs(), this.provideClassSet(), this.provideClock(), ir4.a(((CameraSessionComponent)this.module).getTimerProvider(), "Cannot return null from a non-@Nullable component method"), ir4.a(((CameraSessionComponent)this.module).executorProvider, "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
               this.registry = ScopedProvider.checkResult(this.registry, local);
            }
         }
      }

      return (Registry)local;
   }

   public final zl6 provideClock() {
      Object local = this.clock;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.clock;
            if (local instanceof UninitializedSentinel) {
               local = (zl6)ir4.a(AppCacheProviders.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
               this.clock = ScopedProvider.checkResult(this.clock, local);
            }
         }
      }

      return (zl6)local;
   }

   private kk6 provideScheduler() {
      Object local = this.scheduler;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.scheduler;
            if (local instanceof UninitializedSentinel) {
               local = (kk6)ir4.a(AppCacheProviders.provideScheduler(this.provideClassSet(), this.enabled, this.provideTypeMap()), "Cannot return null from a non-@Nullable @Provides method");
               this.scheduler = ScopedProvider.checkResult(this.scheduler, local);
            }
         }
      }

      return (kk6)local;
   }

   private kk6 provideBackend() {
      Object local = this.backend;
      if (local instanceof UninitializedSentinel) {
         synchronized(local) {
            local = this.backend;
            if (local instanceof UninitializedSentinel) {
               local = (kk6)ir4.a(AppCacheProviders.provideBackend(this.provideTypeMap(), this.maxAge, ir4.a(((CameraSessionComponent)this.module).getTimerProvider(), "Cannot return null from a non-@Nullable component method"), ir4.a(((CameraSessionComponent)this.module).executorProvider, "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
               this.backend = ScopedProvider.checkResult(this.backend, local);
            }
         }
      }

      return (kk6)local;
   }

   @Override
   public final void close() {
      if (this.closed.compareAndSet(false, true)) {
         kk6 closeAction = kk6.a(new CloseAction(this));
         um6.a(this.disposables.a, closeAction.a(this.provideBackend()).d());
      }

   }

   public final AppCacheComponent start() {
      um6.a(this.disposables.a, this.provideScheduler().d());
      return this;
   }

   public static PublishRegistry builder() {
      return new AppCacheBuilder();
   }
}
