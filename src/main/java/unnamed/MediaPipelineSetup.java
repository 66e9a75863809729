/*
 * Zero-argument action that configures a RecorderSession and starts recorder preparation as a DAG
 * of setup steps. It stores config, tracker, setup mode, listener and handler on the session and
 * sizes the step counter and schedulers. It then builds muxer, video, audio encoder and audio
 * recorder steps, adding a start step in early-setup-and-start mode. The DAG runs as an
 * Observable2 subscribed here, and its disposable is added to the session's disposables before
 * onSetupStarted is called.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Entry point for setting up media recorder and execution of steps.
 */
public final class MediaPipelineSetup extends FunctionImpl implements NoArgFunction {
  @Override
  public final Object invoke() {
    this.state.config = this.config;
    this.state.tracker = new RecordingTracker(this.config.trackerCapacity);
    // Early setup with early start picks EARLY_SETUP_AND_START, early setup alone picks
    // EARLY_SETUP_CODEC, and no early setup picks LEGACY.
    this.state.setupMode = this.config.earlySetup
            ? this.config.earlyStart ? SetupMode.EARLY_SETUP_AND_START : SetupMode.EARLY_SETUP_CODEC
            : SetupMode.LEGACY;
    this.state.listener = listener;
    this.state.handler = handler;

    // pendingSteps counts 1, plus 2 with audio, plus 1 when an area of interest is set; e.g. audio
    // with an area of interest gives 4, and the scheduler is then sized for 5.
    int stepsNumber = 1;
    if (this.config.hasAudio)
      stepsNumber += 2; // setupAudioEncoder, setupAudioRecorder
    if (RecorderSession.getAreaOfInterest(this.state) != null)
      stepsNumber += 1;
    this.state.pendingSteps = new AtomicInteger(stepsNumber);

    stepsNumber += 1;

    this.state.setupScheduler = state.createScheduler(stepsNumber, -2);

    int recorderMaxConcurrentSteps = this.config.maxConcurrentSteps;
    // A non-positive limit, or one above the step count, becomes the step count; e.g. with 5 steps
    // a limit of 8 allows 5 at a time and a limit of 3 allows 3.
    if (recorderMaxConcurrentSteps <= 0 || stepsNumber < recorderMaxConcurrentSteps) {
      recorderMaxConcurrentSteps = stepsNumber;
    }
    int threadPriority = this.config.threadPriority;
    // Configured priorities map so that 0 or less gives -2, above 39 gives 19, and 1 through 39
    // shift by -20, e.g. 25 becomes 5.
    if (threadPriority <= 0) {
      threadPriority = -2;
    } else if (threadPriority > 39) {
      threadPriority = 19;  // lowest
    } else {
      threadPriority -= 20;
    }
    new RecorderSetupThreads(recorderMaxConcurrentSteps, threadPriority);

    // Executor that will be used to execute a steps to prepare recorder start in given thread.
    Scheduler scheduler;
    // The session's default scheduler is reused only when concurrency equals the step count and
    // the priority is the default -2; otherwise a new scheduler is created and kept in
    // customScheduler.
    if (recorderMaxConcurrentSteps == stepsNumber && threadPriority == -2) {
      scheduler = RecorderSession.getDefaultScheduler(this.state);
    } else {
      scheduler = this.state.createScheduler(recorderMaxConcurrentSteps, threadPriority);
      this.state.customScheduler = scheduler;
    }

    // Prepare media recorder to start.
    DagMachine dag = new DagMachine(RecorderSession.getClock(this.state), scheduler);
    Completable2 muxerSetup = Completable2.create(new RecordingSessionStarter(state));
    Callback1 muxerErrorFilter = this.state.errorFilter;
    // Each step's Completable is wrapped in onErrorComplete with the session's error filter when
    // one is set, and the other steps repeat this pattern.
    SetupStep muxerSet = new SetupStep(
        "setupMuxer",
        muxerSetup.onErrorComplete(
            muxerErrorFilter != null ? new CallbackPredicate(muxerErrorFilter) : null));

    SetupStep videoSet;
    if (RecorderSession.getEncoderSupport(state).supportsAsyncMode()) {
      // The start time is read when the chain is built, not when it is subscribed, so the timer
      // measures from assembly.
      long setupStart = SystemClock.elapsedRealtime();
      Completable2 videoSetup =
          Completable2.create(
              new AsyncVideoComponentsSetup(state))
              .andThen(
                  Completable2.create(
                      new AsyncVideoComponentsStart(state)))
              .doOnComplete(
                  new AsyncVideoSetupTimer(state, setupStart));
      Callback1 videoErrorFilter = this.state.errorFilter;
      videoSet = new SetupStep(
          "setupAsyncVideoComponents",
          videoSetup.onErrorComplete(
              videoErrorFilter != null ? new CallbackPredicate(videoErrorFilter) : null));
    } else {
      long setupStart = SystemClock.elapsedRealtime();
      Completable2 videoSetup =
          Completable2.create(
              new VideoEncoderSetup(state))
              .andThen(
                  Completable2.create(
                      new VideoEncoderStart(state)))
              .doOnComplete(
                  new VideoEncoderSetupTimer(state, setupStart));
      Callback1 videoErrorFilter = this.state.errorFilter;
      videoSet = new SetupStep(
          "setupVideoEncoder",
          videoSetup.onErrorComplete(
              videoErrorFilter != null ? new CallbackPredicate(videoErrorFilter) : null));
    }

    Completable2 audioEncoderSetup;
    // Without audio, both audio steps are still added to the DAG, but they wrap
    // CompleteCompletable.INSTANCE and no error filter.
    if (!this.config.hasAudio) {
      audioEncoderSetup = Preconditions.onAssembly(CompleteCompletable.INSTANCE);
    } else {
      long setupStart = SystemClock.elapsedRealtime();
      Completable2 encoderSetup =
          Completable2.create(
              new AudioEncoderSetup(state))
              .andThen(
                  Completable2.create(
                      new AudioEncoderStart(state)))
              .doOnComplete(
                  new AudioEncoderSetupTimer(state, setupStart));
      Callback1 audioErrorFilter = this.state.errorFilter;
      audioEncoderSetup = encoderSetup.onErrorComplete(
          audioErrorFilter != null ? new CallbackPredicate(audioErrorFilter) : null);
    }
    SetupStep audioEncoderSet = new SetupStep("setupAudioEncoder", audioEncoderSetup);

    Completable2 audioRecorderSetup;
    if (!this.config.hasAudio) {
      audioRecorderSetup = Preconditions.onAssembly(CompleteCompletable.INSTANCE);
    } else {
      Completable2 recorderSetup = Completable2.create(new AudioRecorderSetup(state));
      Callback1 recorderErrorFilter = this.state.errorFilter;
      audioRecorderSetup = recorderSetup.onErrorComplete(
          recorderErrorFilter != null ? new CallbackPredicate(recorderErrorFilter) : null);
    }
    SetupStep audioRecorderSet = new SetupStep("setupAudioRecorder", audioRecorderSetup);

    dag.add(muxerSet).add(videoSet).add(audioEncoderSet).add(audioRecorderSet);

    // In this mode a start step that calls back into this action through CallableCompletable is
    // added, with muxerSet and videoSet passed to dag.add beside it.
    if (SetupMode.EARLY_SETUP_AND_START
        == RecorderSession.getSetupMode(this.state)) {
      CallableCompletable startRecording = new CallableCompletable<>(this);
      Preconditions3.checkNotNull(startRecording, "callable is null");
      Completable2 startSetup = Preconditions.onAssembly(new CallableAdapter(startRecording));
      Callback1 startErrorFilter = this.state.errorFilter;
      dag.add(
          new SetupStep(
              "startAsyncModeRecording",
              startSetup.onErrorComplete(
                  startErrorFilter != null ? new CallbackPredicate(startErrorFilter) : null)),
          muxerSet,
          videoSet);
    }

    CompositeDisposable2 steps = new CompositeDisposable2();
    // DagRunSource and both subscribe hooks share one CompositeDisposable2 of step disposables
    // together with the DAG.
    Observable2 dagSetup =
        Observable2.create(
                new DagRunSource(dag, steps))
            .doOnSubscribe(new DagSubscribeHook(dag, steps))
            .doOnSubscribe(new DeferredLensLoader(dag, steps));

    // The subscription is made immediately. DagStepConsumer sees each emitted item, RunnableTask
    // runs on completion, and QueueDrainTask runs in doFinally.
    Disposable dagDisposable =
        dagSetup
            .doOnEach(
                Functions.emptyConsumer,
                Functions.emptyConsumer,
                new RunnableTask(dag),
                Functions.emptyAction)
            .doOnNext(
                new DagStepConsumer(dag))
            .doFinally(
                new QueueDrainTask(this))
            .subscribe();
    RecorderSession.getDisposables(this.state).add(dagDisposable);
    this.state.onSetupStarted();
    return Unit2.INSTANCE;
  }

  public MediaPipelineSetup(
      RecorderSession state,
      RecorderConfiguration config,
      RecorderListener listener,
      Handler handler) {
    super(0);
    this.state = state;
    this.config = config;
    this.listener = listener;
    this.handler = handler;
  }

  public final RecorderSession state;
  public final RecorderConfiguration config;
  public final RecorderListener listener;
  public final Handler handler;
}
