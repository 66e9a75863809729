/*
 * Runs one photo-processing request on the core manager and reports the elapsed time to listeners.
 * processPhoto checks the calling thread and works out the target size from frame overrides or the
 * frame's own size. It then turns a bitmap or Image frame into a cropped input bitmap and renders
 * into a pooled output bitmap. It returns WithBitmap on success, EmptyFrameResult on failure, or
 * defaultValue once the graph is disposed. resolve calls processPhoto directly; observe returns
 * defaultValue at once when disposed and otherwise defers to CachedValueSubscriber.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.RecordingState;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class SnapshotOperation implements RequestResolver {
  public final Object defaultValue;
  public final ImageProcessorProvider imageProcessor;
  public final ComponentGraph owner;
  /**
   * With this true, processPhoto enforces the thread check and attaches the core manager before
   * processing.
   */
  public final boolean requiresMainThread = true;
  public final boolean traced = true;
  /**
   * CopyOnWriteArrayList lets listeners be added while a request is iterating over them.
   */
  public final CopyOnWriteArrayList<OperationListener> listeners = new CopyOnWriteArrayList<>();
  public final TimeConverter clock;
  public final MediaComponent timer;

  public SnapshotOperation(ComponentGraph componentGraph, String operationName, Object defaultValue, ImageProcessorProvider imageProcessor) {
    this.owner = componentGraph;
    this.operationName = operationName;
    this.defaultValue = defaultValue;
    this.imageProcessor = imageProcessor;
    this.clock = componentGraph.settings;
    this.timer = componentGraph.appComponent;
  }

  @Override
  public final LensNvResult observe(Object request) {
    // Once the graph is disposed nothing is deferred, and subscribers get defaultValue
    // immediately.
    return this.owner.disposed ? LensNvResult.just(this.defaultValue) :
          LensNvResult.defer(new CachedValueSubscriber(this, request));
  }

  public final Object processPhoto(Object request) {
    Object photo = null;
    // The clock is read only when at least one listener will receive the duration.
    boolean z = !this.listeners.isEmpty();
    long j = z ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;
    ComponentGraph componentGraph = this.owner;
    boolean z2 = this.requiresMainThread;
    if (!componentGraph.disposed) {
      CoreManagerHolder value = componentGraph.sessionHolder.coreRef.getValue();
      // Callers on any thread other than the one recorded in the core holder get an
      // IllegalStateException naming both thread ids.
      if (z2 && value.threadId != Thread.currentThread().getId()) {
        throw new IllegalStateException(TextUtils2.appendLongThenChar(TextUtils2.appendThreadIdAndString(TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["), value.threadId, ']'));
      }
      LSCoreManagerWrapper coreManager = value.coreManager;
      if (z2) {
        EffectThreadHolder.attachCoreManager(componentGraph.sessionHolder, coreManager);
      }
      MediaTrackInfo trackInfo = (MediaTrackInfo) request;
      // Integer.MIN_VALUE means "no override", fall back to the frame's own size
      Integer num = trackInfo.getHeight();
      if (num.intValue() == Integer.MIN_VALUE) {
        num = null;
      }
      // Example: a first override of Integer.MIN_VALUE and a second of 720 give
      // sizeOf(trackInfo).first and 720.
      int intValue = num == null ? LensUtils.sizeOf(trackInfo).first : num.intValue();
      num = trackInfo.getRotation();
      if (num.intValue() == Integer.MIN_VALUE) {
        num = null;
      }
      int intValue2 = num == null ? LensUtils.sizeOf(trackInfo).second : num.intValue();
      IntPair intPair = new IntPair(intValue, intValue2);
      Pair2 pair2;
      if (trackInfo instanceof BitmapFrame2) {
        // A bitmap frame already at the target size is used as-is and flagged FALSE so that the
        // caller's bitmap is not recycled; any other size is cropped into a new bitmap flagged
        // TRUE.
        if (Preconditions.areEqual(LensUtils.sizeOf(trackInfo), intPair)) {
          pair2 = new Pair2<>(((BitmapFrame2) trackInfo).bitmap, Boolean.FALSE);
        } else {
          pair2 = new Pair2<>(BitmapCropper.crop(((BitmapFrame2) trackInfo).bitmap, intPair.first, intPair.second), Boolean.TRUE);
        }
      } else {
        if (!(trackInfo instanceof ImageFrameData)) {
          throw new ProcessorException();
        }
        BitmapCropper bitmapCropper = this.imageProcessor.owner;
        Image image = ((ImageFrameData) trackInfo).image;
        int width = intPair.first;
        int height = intPair.second;
        Bitmap bitmap = bitmapCropper.imageFunction.apply(image);
        // The converted bitmap is recycled once a crop replaces it, and the result is flagged TRUE
        // for recycling after processing.
        if (width != image.getWidth() || height != image.getHeight()) {
          Bitmap crop = BitmapCropper.crop(bitmap, width, height);
          bitmap.recycle();
          bitmap = crop;
        }
        pair2 = new Pair2<>(bitmap, Boolean.TRUE);
      }
      // second flag: the input bitmap is a temporary copy that must be recycled
      Bitmap bitmapImpl = (Bitmap) pair2.first;
      boolean booleanValue = (Boolean) pair2.second;
      // When isUpright(trackInfo.getWidth()) is false the dimensions are swapped, so a 640x480
      // target gets a 480x640 output bitmap.
      Pair2 outputSize = LensUtils.isUpright(trackInfo.getWidth()) ? new Pair2<>(Integer.valueOf(intPair.first), Integer.valueOf(intPair.second)) : new Pair2<>(Integer.valueOf(intPair.second), Integer.valueOf(intPair.first));
      int intValue3 = ((Number) outputSize.first).intValue();
      int intValue4 = ((Number) outputSize.second).intValue();
      Bitmap createBitmap = (Bitmap) this.imageProcessor.bitmapPool.createBitmap(intValue3, intValue4, bitmapImpl.getConfig());
      // The recording state is set to PHOTO before every processBitmap call.
      coreManager.setRecordingState(RecordingState.PHOTO);
      boolean processed = coreManager.processBitmap(bitmapImpl, createBitmap, trackInfo.getTimestamp(), trackInfo.getWidth(), trackInfo.isKeyFrame());
      // Recycling comes before the result check, so the temporary input is released on both
      // success and failure.
      if (booleanValue) {
        bitmapImpl.recycle();
      }
      if (!processed) {
        // On failure the output bitmap is recycled and EmptyFrameResult is returned in place of a
        // bitmap.
        createBitmap.recycle();
        photo = EmptyFrameResult.INSTANCE;
      } else {
        photo = new WithBitmap(createBitmap);
      }
    }
    // Photo is still null only when the graph was disposed, and that case maps to defaultValue.
    if (photo == null) {
      photo = this.defaultValue;
    }
    if (z) {
      // Listeners receive elapsed milliseconds, and this holds in the disposed case too.
      long duration = this.clock.getDuration(TimeUnit.MILLISECONDS) - j;
      for (OperationListener listener : this.listeners) {
        listener.onElapsed(duration);
      }
    }
    return photo;
  }

  @Override
  public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit) {
    return Observable2.create(new EmitterSubscriber2(this)).map(new PeriodicIntervalFunction(this, timeout, unit));
  }

  @Override
  public final Object resolve(Object obj) {
    return processPhoto(obj);
  }

  @Override
  public final String toString() {
    return TextUtils2.appendBoolThenChar(TextUtils2.newBuilder("Operation[name: ").append(this.operationName).append(", defaultValue: ").append(this.defaultValue).append(", trace: "), this.traced, ']');
  }

  @Override
  public final Observable2 fetch(Object obj) {
    return observe(obj).toCompletable();
  }

  /**
   * Declared last but set in the constructor; toString prints it.
   */
  public final String operationName;
}
