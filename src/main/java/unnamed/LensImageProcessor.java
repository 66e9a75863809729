/*
 * Connects camera frame inputs and display outputs through the GL context of an offscreen input
 * surface. The constructor makes that surface current, creates the OES texture and keeps the int
 * it returns in sensorRotation. connectInput either feeds a single frame straight to a callback
 * with a computed rotation, or marks the input active, schedules its attachment on the executor
 * and subscribes a RotatedFrameConsumer that shares size, capture-mode and transform holders.
 * connectOutput schedules surface setup for new outputs. close() releases the active session, the
 * input subscriptions, every registered output surface and finally the offscreen surface.
 */
package unnamed;

import android.content.Context;
import android.view.Display;

import com.belrorix.camerakit.ImageProcessor;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LensImageProcessor implements ImageProcessor, Closeable {
  public final Context context;
  public final LensSource sessionFactory;
  public final FrameSource frameSource;
  public final FrameSink frameSink;
  public final SerializableSubject<ProcessingResult> resultSubject;
  public final EglCore2 sessionConfig;

  public final Schedulers2 inputScheduler;
  public final Schedulers2 outputScheduler;
  public final EventConsumer2<AnalyticsEvent> eventConsumer;
  public final AtomicBoolean released;

  public final NoArgFunction<RenderSession> stateSubject;
  public final Observable2<Integer> retryCount;
  public final OffscreenInputSurface renderer;
  public final Action<Runnable, Unit2> executor;
  public final AtomicBoolean inputActive;
  public final ConcurrentHashMap<Output, PriorWindowSurface> outputs;
  public final AtomicBoolean closedFlag;
  public final Matrix2 inputSink;
  public final Matrix2 outputSink;
  public final SequentialDisposable disposables;

  public final int sensorRotation;

  public long lastTimestamp;
  public Integer rotationOverride;
  public RenderSession activeSession;

  public LensImageProcessor(
      Context context,
      LensSource sessionFactory,
      FrameSource frameSource,
      FrameSink frameSink,
      SerializableSubject<ProcessingResult> resultSubject,
      OesTexture oesTexture,
      EglCore2 sessionConfig,
      EventConsumer2<AnalyticsEvent> eventConsumer,
      Observable2<Integer> retryCount,
      Action<Runnable, Unit2> executor) {

    this.context = context;
    this.sessionFactory = sessionFactory;
    this.frameSource = frameSource;
    this.frameSink = frameSink;
    this.resultSubject = resultSubject;
    this.sessionConfig = sessionConfig;
    this.inputScheduler = InputScheduler.INSTANCE;
    this.outputScheduler = OutputScheduler.INSTANCE;
    this.eventConsumer = eventConsumer;
    this.released = ImageUtils2.RELEASED;
    this.stateSubject = RenderSessionSupplier.INSTANCE;
    this.retryCount = retryCount;
    this.executor = executor;

    OffscreenInputSurface surface = new OffscreenInputSurface(sessionConfig);
    // Made current before createOesTexture runs, because GL texture creation needs a current
    // context on the calling thread.
    surface.makeCurrentWithSurface();
    this.renderer = surface;
    this.sensorRotation = ImageUtils2.createOesTexture(oesTexture);
    this.inputActive = new AtomicBoolean();
    this.outputs = new ConcurrentHashMap<Output, PriorWindowSurface>();
    this.closedFlag = new AtomicBoolean();
    this.inputSink = new Matrix2();
    this.outputSink = new Matrix2();
    this.disposables = new SequentialDisposable();
    this.lastTimestamp = Long.MIN_VALUE;
  }

  @Override
  public void close() {
    // Session resources are released only in the SET_UP state, and marking the session RELEASED
    // keeps a repeated close from releasing them twice.
    RenderSession s = activeSession;
    if (s != null && s.state == LifecycleState.SET_UP) {
      s.glRenderer.release();
      ((SurfaceTexture2) s.surfaceTexture).release();
      s.state = LifecycleState.RELEASED;
    }
    // Disposes the composite that the latest streaming connectInput stored in this slot.
    DisposableHelper.dispose(disposables.disposable);
    for (PriorWindowSurface priorWindowSurface : outputs.values()) {
      priorWindowSurface.release();
    }
    outputs.clear();
    renderer.release();
  }

  @Override
  public Closeable connectInput(Input input) {
    String str = "Input available ";
    // The message is built but never logged.
    new StringBuilder(str).append(input).append(", width: ").append(input.getWidth()).append(", height: ").append(input.getHeight());
    if (input instanceof SingleFrameInput) {
      SingleFrameInput singleFrameInput = (SingleFrameInput) input;
      Display display = LensesUtils.getDefaultDisplay(context);
      // Without a default display, the rotation falls back to 0 degrees.
      int rotation = display != null ? LensesUtils.getRotationDegrees(display) : 0;
      int sensorRotationDegrees = ImageUtils2.unshiftAngle(singleFrameInput.rotationDegrees, rotation, singleFrameInput.facingFront);
      Integer overrideRotation = rotationOverride;
      // A non-null rotationOverride replaces the display rotation when the sensor angle is shifted
      // into the desired orientation.
      int desiredRotationDegrees = ImageUtils2.shiftAngle(sensorRotationDegrees, overrideRotation != null ? overrideRotation.intValue() : rotation, singleFrameInput.facingFront);
      executor.apply(new SingleFrameRunnable(this, this, singleFrameInput));
      // The callback runs on the calling thread, while SingleFrameRunnable runs wherever the
      // executor puts it.
      new ProcessorCallback2<>(this, singleFrameInput, desiredRotationDegrees).accept(singleFrameInput);
      // Single-frame inputs leave inputActive and the disposables slot untouched, so no
      // subscription is handed back.
      return NoOpCloseable.INSTANCE;
    }
    inputActive.set(true);
    executor.apply(new ImageInputAttachRunnable(this, this, input));
    Display display2 = LensesUtils.getDefaultDisplay(context);
    int rotation2 = display2 != null ? LensesUtils.getRotationDegrees(display2) : 0;
    int facingDegrees = ImageUtils2.unshiftAngle(input.getRotationDegrees(), rotation2, input.getFacingFront());
    Matrix2 transformSetter = new Matrix2();
    BooleanHolder isQuarterTurn = new BooleanHolder();
    isQuarterTurn.value = ImageUtils2.isQuarterTurn(input.getRotationDegrees());
    IntHolder outputWidth = new IntHolder();
    // On a quarter turn, width and height swap: a 1920 by 1080 input gives outputWidth 1080 and
    // outputHeight 1920. Otherwise they are copied as they are.
    outputWidth.value = !isQuarterTurn.value ? input.getWidth() : input.getHeight();
    IntHolder outputHeight = new IntHolder();
    outputHeight.value = !isQuarterTurn.value ? input.getHeight() : input.getWidth();
    // Held in holder objects so RotatedFrameConsumer receives references to these values rather
    // than copies. Capture mode starts at PREVIEW and the dimensions start at the rotated size.
    ValueHolder4<CaptureMode2> type2 = new ValueHolder4<>();
    type2.value = CaptureMode2.PREVIEW;
    ValueHolder4<IntPair> dimensions = new ValueHolder4<>();
    dimensions.value = new IntPair(outputWidth.value, outputHeight.value);
    CompositeDisposable2 disposables = new CompositeDisposable2();
    disposables.add(retryCount.subscribe(new IntegerConsumer(this)));
    Closeable decorated = input.subscribeTo(new RotatedFrameConsumer<>(this, rotation2, facingDegrees, input, type2, dimensions, outputWidth, outputHeight, isQuarterTurn, transformSetter));
    disposables.add(Preconditions.requireNonNull(new CloseAction2(decorated)));
    // Puts the new composite into the shared slot that close() disposes.
    DisposableHelper.replace(this.disposables.disposable, disposables);
    return decorated;
  }

  @Override
  public Closeable connectOutput(Output output) {
    AtomicBoolean closed = new AtomicBoolean(false);
    // An output already in the map schedules nothing, yet it still gets a new OutputCloseable with
    // its own fresh closed flag.
    if (!outputs.containsKey(output)) {
      OutputConnector outputConnector = new OutputConnector(this, closed, output);
      // Outputs of neither backing type are not set up at all.
      if (output instanceof Output.BackedBySurfaceTexture) {
        executor.apply(new SurfaceTextureOutputRunnable(outputConnector, output));
      } else if (output instanceof Output.BackedBySurface) {
        executor.apply(new SurfaceOutputRunnable(outputConnector, output));
      }
    }
    return new OutputCloseable(this, closed, output);
  }
}
