/*
 * Asynchronous action that, for each observer, wraps a PipelineStarter for this loader and that
 * observer in a GlRenderThread tied to the SDK executor. It schedules that task on the lens
 * repository's scheduler and installs the task and its scheduled handle together as the observer's
 * disposable. The other collaborators are only stored, and PipelineStarter can reach them through
 * this loader.
 */
package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class LensLoader<T> implements AsyncAction {
  public final AppComponent2 bridge;
  
  public final SerializableSubject clock;
  
  public final TaskExecutor ioExecutor;
  
  public final PrimaryFetcher primaryFetcher;
  
  public final MediaComponent lensRepository;
  
  public final SdkExecutor sdkExecutor;
  
  public final SecondaryFetcher secondaryFetcher;
  
  public final Context context;
  
  public final LensCache cache;
  
  public final TaskExecutor mainExecutor;
  
  public final Observable2 subscriber;
  
  /**
   * Arguments are stored as given; of the two TaskExecutor parameters, the first fills
   * mainExecutor and the last-but-one fills ioExecutor.
   */
  public LensLoader(SdkExecutor paramSdkExecutor, AppComponent2 paramAppComponent2, Context paramContext, PrimaryFetcher paramPrimaryFetcher, SecondaryFetcher paramSecondaryFetcher, SerializableSubject paramSerializableSubject, LensCache paramLensCache, TaskExecutor paramTaskExecutor, Observable2 paramObservable2, TaskExecutor paramTaskExecutor1, MediaComponent paramMediaComponent) {
    this.sdkExecutor = paramSdkExecutor;
    this.bridge = paramAppComponent2;
    this.context = paramContext;
    this.primaryFetcher = paramPrimaryFetcher;
    this.secondaryFetcher = paramSecondaryFetcher;
    this.clock = paramSerializableSubject;
    this.cache = paramLensCache;
    this.mainExecutor = paramTaskExecutor;
    this.subscriber = paramObservable2;
    this.ioExecutor = paramTaskExecutor1;
    this.lensRepository = paramMediaComponent;
  }
  
  @Override
  public final void run(TypedObserver paramTypedObserver) {
    GlRenderThread glRenderThread = new GlRenderThread(this.sdkExecutor, new PipelineStarter(this, paramTypedObserver));
    // The task and the handle returned by schedule are grouped in one composite so the observer
    // holds a single disposable for both.
    CompositeDisposable2 compositeDisposable2 = new CompositeDisposable2(glRenderThread, this.lensRepository.scheduler().schedule(glRenderThread));
    // The observer must be an EmitterImpl, which is also an AtomicReference; any other
    // TypedObserver throws ClassCastException here.
    DisposableUtils.set((AtomicReference)(EmitterImpl)paramTypedObserver, (Disposable)compositeDisposable2);
  }
}
