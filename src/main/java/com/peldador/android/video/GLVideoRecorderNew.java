/*
 * Runs a camera preview and up to two video encoders from a dedicated GL render thread. The public
 * methods open the camera through CameraUtils, start a RenderThread, block until its Looper is
 * ready, and from then on reach it only by posting messages to its RenderHandler. The render
 * thread owns the EGL context. It draws each camera frame to the screen surface and, while
 * recording, to the encoder input surfaces, and it sends preview textures and encoder errors back
 * through MainHandler to the RecordDelegate. Surface lifecycle callbacks are forwarded the same
 * way, and a static SurfaceHolder lets a newly started render thread attach to a surface that
 * already exists.
 */
package com.peldador.android.video;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.peldador.android.video.gles.EglCore;
import com.peldador.android.video.gles.GlUtil;
import com.peldador.android.video.gles.Texture2dProgram;
import com.peldador.android.video.gles.WindowSurface;
import com.peldador.android.video.log.Log;
import com.peldador.android.video.utils.LayoutUtils;
import com.peldador.android.video.utils.TimeStat;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import jp.co.cyberagent.android.gpuimage.GPUImageExternalTexture;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFrameBuffer;
import jp.co.cyberagent.android.gpuimage.GPUImageFrameBufferCache;

/**
 * Registered as the SurfaceView's holder callback, so the surface callbacks below run on the
 * thread that owns the view and only post messages to the render thread.
 */
public class GLVideoRecorderNew implements SurfaceHolder.Callback {

    private static final String tag = GLVideoRecorderNew.class.getSimpleName();

    /**
     * Callbacks arrive through MainHandler, so they run on the Looper of the thread that called
     * start.
     */
    public interface RecordDelegate{
        void onPreviewFailed(PreviewFailedException e);
        void onPreviewTextureReady(SurfaceTexture texture);
        void handleEncoderError(Exception e);
        void onDrawingTextureReady(SurfaceTexture surfaceTexture);
    }

    /**
     * May be null for the preview-ready and error paths, which check it before use.
     */
    private RecordDelegate recordDelegate;

    private SurfaceView surfaceView;
    /**
     * Static, so it is shared by every recorder instance. surfaceCreated refuses a second holder
     * while one is set, and surfaceDestroyed clears it. restartPreview uses it to attach a new
     * render thread to a surface that already exists.
     */
    private static SurfaceHolder surfaceHolder;

    private boolean isStarted;
    private boolean isStopping;
    private boolean isReady;
    GetAudioTimeCallback audioTimeCallback;
    private Point previewSize;
    private boolean isPaused;
    private boolean isMirrored;
    private Bitmap bitmap;
    /**
     * Starts true so the first acquireCamera call does not release a camera it never opened. It is
     * set false only after openCamera returns.
     */
    private boolean cameraReleased = true;

    // Used for sending messages from the render thread to the main thread
    private MainHandler mainHandler;

    // File that video is being saved to.
    private String outputPath;
    private String secondaryOutputPath;
    private int displayRotation;
    private boolean notifyPreview;

    // Thread that handles encoding and rendering.
    private RenderThread renderThread;

    /**
     * Passed with alyceFilter as the secondary and primary GPUImage filters when restartPreview
     * builds a render thread.
     */
    private GPUImageTemplateFilter templateFilter;

    private GPUImageALYCEFilter alyceFilter;

    /**
     * Must be called on a thread with a Looper, because MainHandler is built with Handler's
     * no-argument constructor and binds to the calling thread. The call blocks until the render
     * thread can take messages. It then queues the camera config and a filter update ahead of any
     * surface message, so the render thread knows the camera size before it sizes the window.
     */
    public final void start(RecordDelegate recordDelegate, SurfaceView surfaceView, Bitmap watermarkBitmap, String primaryOutputPath,
                             String secondaryOutputPath, int displayRotation, GetAudioTimeCallback audioTimeCallback,
                             Boolean cameraFront, Point maxPreviewSize, boolean notifyPreview) {
        mainHandler = new MainHandler(this);
        this.outputPath = primaryOutputPath;
        this.secondaryOutputPath = secondaryOutputPath;

        this.recordDelegate = recordDelegate;
        this.surfaceView = surfaceView;
        this.bitmap = watermarkBitmap;
        isStarted = false;
        isStopping = false;
        isReady = false;
        this.previewSize = maxPreviewSize;

        this.displayRotation = displayRotation;
        isPaused = false;
        isMirrored = false;
        this.audioTimeCallback = audioTimeCallback;
        this.notifyPreview = notifyPreview;

        CameraUtils.Config cameraConfig;
        try {
            // Opens the camera before the render thread exists, so a failure to open it propagates
            // to the caller before any thread is started.
            cameraConfig = acquireCamera(cameraFront, maxPreviewSize);
        } catch (Exception e) {
            throw e;
        }

        // The callback is registered before the render thread starts. A surfaceCreated that
        // arrives first only stores the holder, and the message is lost for this thread.
        this.surfaceView.getHolder().addCallback(this);

        // No filters are passed here, so the render thread takes the Texture2dProgram path in
        // MSG_SURFACE_AVAILABLE, updateFilterMatrix and drawFrame.
        renderThread = new RenderThread(mainHandler, outputPath, secondaryOutputPath, displayRotation,
                isPaused, isMirrored, this.notifyPreview, audioTimeCallback, null, null, surfaceView, bitmap);

        renderThread.setName("TexFromCam Render");
        renderThread.start();
        // getHandler returns null until run() has created the handler, so waiting here is what
        // makes the following getHandler call usable.
        renderThread.waitUntilReady();

        RenderHandler rh = renderThread.getHandler();
        rh.requestCameraConfig(cameraConfig);
        // arg1 is 0, so the render thread computes the screen matrix with no 180-degree flip at
        // its stored display rotation.
        rh.sendMessage(rh.obtainMessage(RenderHandler.MSG_FILTER_UPDATE, 0, 0));
    }

    /**
     * Keeps the current display rotation and preview size and leaves the holder callback as it is.
     * Only the output paths and the camera facing change.
     */
    public final void restartWithPaths(String outputPath, String secondaryPath, boolean cameraFront) {
        this.outputPath = outputPath;
        this.secondaryOutputPath = secondaryPath;
        restartPreviewKeepHolder(cameraFront, this.displayRotation, previewSize);
    }

    /**
     * resetCallback is true, so the recorder registers itself on the new SurfaceView's holder. The
     * secondary output path is left unchanged.
     */
    public final void restartWithSurface(String outputPath, boolean cameraFront, SurfaceView surfaceView, int displayRotation, Point maxPreviewSize) {
        this.outputPath = outputPath;
        this.surfaceView = surfaceView;
        restartPreview(cameraFront, displayRotation, maxPreviewSize, true);
    }

    /**
     * onPause runs first, so the camera is released and the old render thread is joined before
     * restartPreview opens the camera again and starts a new thread.
     */
    public final void reconfigure(String primaryOutputPath, String secondaryOutputPath, boolean cameraFront, int displayRotation, Point maxPreviewSize) {
        onPause();
        this.outputPath = primaryOutputPath;
        this.secondaryOutputPath = secondaryOutputPath;
        restartPreviewKeepHolder(cameraFront, displayRotation, maxPreviewSize);
    }

    private void restartPreviewKeepHolder(boolean cameraFront, int displayRotation, Point maxPreviewSize) {
        restartPreview(cameraFront, displayRotation, maxPreviewSize, false);
    }

    /**
     * Builds a fresh render thread with the stored alyceFilter and templateFilter as primary and
     * secondary filters. It posts camera config and rotation before any surface message. If a
     * holder already exists, it feeds that holder straight in instead of waiting for
     * surfaceCreated.
     */
    private void restartPreview(boolean cameraFront, int displayRotation, Point maxPreviewSize, boolean resetCallback) {
        Log.debug(tag, "restartPreview");
        this.previewSize = maxPreviewSize;
        this.displayRotation = displayRotation;
        CameraUtils.Config cameraConfig;
        try {
            cameraConfig = acquireCamera(cameraFront, maxPreviewSize);
        } catch (Exception e) {
            throw e;
        }

        // Skipped when the view was cleared by clearSurfaceView, so no callback is added to a null
        // view.
        if (resetCallback && this.surfaceView != null) {
            this.surfaceView.getHolder().addCallback(this);
        }

        renderThread = new RenderThread(mainHandler, outputPath, secondaryOutputPath, this.displayRotation,
                isPaused, isMirrored, notifyPreview, audioTimeCallback, alyceFilter, templateFilter, surfaceView, bitmap);

        renderThread.setName("TexFromCam Render");
        renderThread.start();
        renderThread.waitUntilReady();

        RenderHandler rh = renderThread.getHandler();
        rh.requestCameraConfig(cameraConfig);
        // Posts MSG_FILTER_ROTATION_UPDATE with arg1 0 and the new rotation, so the render thread
        // stores this rotation before any later matrix computation.
        rh.requestFilterUpdate(false, this.displayRotation);

        if (surfaceHolder != null) {
            // Normally we'd wait for a surfaceCreated callback before
            // telling the render how big the surface is.  We can unwrap
            // that as long as we have a Display on which to query the surface size.
            rh.requestSurfaceAvailable(surfaceHolder);
            // The 0x0 size is only logged on the render thread. The MSG_SURFACE_CHANGED case sizes
            // the window from the display's real screen size.
            rh.requestSurfaceChanged(0, 0);
        } else {
            Log.debug(tag, "Surface is not yet created");
        }
    }

    /**
     * The cameraReleased flag keeps the camera from being released twice: it is released here only
     * if a previous open was not yet released by onPause.
     */
    private CameraUtils.Config acquireCamera(boolean front, Point maxPreviewSize) {
        Log.debug(tag, "acquireCamera:");
        // If the camera is already open, close it.
        if (!cameraReleased) {
            CameraUtils.getInstance().releaseCamera();
            cameraReleased = true;
        }
        CameraUtils.Config result = CameraUtils.getInstance().openCamera(front, maxPreviewSize);
        cameraReleased = false;
        return result;
    }

    /**
     * Releases the camera, then queues MSG_SHUTDOWN behind any messages already pending, so those
     * run first. join waits until run() has stopped recording and released GL. Afterwards
     * renderThread is null and the methods that check it do nothing.
     */
    public final void onPause() {
        Log.debug(tag, "onPause");
        CameraUtils.getInstance().releaseCamera();
        cameraReleased = true;
        if (renderThread != null) {
            // This throws if called after onPause without a restart in between, because
            // renderThread is only checked, not the handler.
            renderThread.getHandler().requestShutdown();
            try {
                renderThread.join();
            } catch (InterruptedException ie) {
                // not expected
                throw new RuntimeException("join was interrupted", ie);
            }
            renderThread = null;
        }
    }

    public final void clearSurfaceView() {
        this.surfaceView = null;
    }

    /**
     * After release, MainHandler drops every message it receives, so late render-thread messages
     * cannot reach the delegate.
     */
    public final void onDestroy() {
        Log.debug(tag, "onDestroy");
        mainHandler.release();
    }

    /**
     * The stop is synchronous, so the old encoders finish through stopAndWait before new ones are
     * started. The start only creates encoders if the output file is missing or empty, because
     * startEncoders checks its length.
     */
    public final void restartRecording() {
        Log.debug(tag, "restartRecording");
        Log.debug(tag, "stopRecordingSync");
        changeRecordingState(false, true);
        Log.debug(tag, "startRecording");
        changeRecordingState(true, false);
        if (renderThread != null) {
            RenderHandler rh = renderThread.getHandler();
            // Restarts the render statistics window from now, for both the primary and the
            // secondary render stats.
            rh.sendMessage(rh.obtainMessage(RenderHandler.MSG_RESET_STATS));
        }
    }

    public final void pauseEncoder() {
        Log.debug(tag, "pauseEncoder");
        if (renderThread != null) {
            RenderHandler rh = renderThread.getHandler();
            // The render thread folds elapsed encoding time into both encoder stats and sets
            // isPaused, so drawFrame counts later frames as paused instead of encoding them.
            rh.sendMessage(rh.obtainMessage(RenderHandler.MSG_PAUSE_ENCODER));
        }
    }

    /**
     * The offset is multiplied by 1e9 on the render thread and then added to the first frame time.
     * For example, 2.0 places the first frame after unpausing 2,000,000,000 timestamp units after
     * that first frame.
     */
    public final void unpauseEncoder(Float offset) {
        Log.debug(tag, "unpauseEncoder");
        if (renderThread != null) {
            RenderHandler rh = renderThread.getHandler();
            // The Float travels in msg.obj and is unboxed on the render thread, so it must not be
            // null.
            rh.sendMessage(rh.obtainMessage(RenderHandler.MSG_UNPAUSE_ENCODER, 0, 0, offset));
        }
    }

    /**
     * Asks the render thread to start or stop recording.
     * <p>
     * Returns immediately; the file creation is carried out by the encoder thread.
     */
    private void changeRecordingState(boolean recording, boolean sync) {
        Log.debug(tag, "changeRecordingState:" + String.valueOf(recording));
        if (renderThread != null) {
            // The two booleans are encoded as 1 or 0 in arg1 and arg2. sync true makes the stop
            // wait for the encoder through stopAndWait.
            renderThread.getHandler().requestRecordingState(recording, sync);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Logs both the new holder and the static one before the check below, so a rejected second
        // holder is still visible in the log.
        Log.debug(tag, "surfaceCreated holder=" + holder + " (static=" + surfaceHolder + ")");
        if (surfaceHolder != null) {
            // A second holder while the static one is still set means two live surfaces. This
            // throws rather than silently switching the render thread to the new one.
            throw new RuntimeException("sSurfaceHolder is already set");
        }

        surfaceHolder = holder;
        if (renderThread != null) {
            RenderHandler rh = renderThread.getHandler();
            // The window surface is built on the render thread from this holder's Surface. The
            // size comes later through surfaceChanged.
            rh.requestSurfaceAvailable(holder);
        } else {
            Log.debug(tag, "render thread not running");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder sh, int format, int width, int height) {
        Log.debug(tag, "surfaceChanged fmt=" + format + " size=" + width + "x" + height +
                " holder=" + sh);

        if (renderThread != null) {
            RenderHandler rh = renderThread.getHandler();
            // The width and height are only logged by the render thread, which sizes the window
            // from the real screen size.
            rh.requestSurfaceChanged(width, height);
        } else {
            Log.debug(tag, "Ignoring surfaceChanged");
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (renderThread != null) {
            RenderHandler rh = renderThread.getHandler();
            // The render thread stops recording and releases GL asynchronously. The holder is
            // cleared right away, so a later surfaceCreated is accepted even before that cleanup
            // has run.
            rh.sendMessage(rh.obtainMessage(RenderHandler.MSG_SURFACE_DESTROYED));
        }
        Log.debug(tag, "surfaceDestroyed holder=" + holder);
        surfaceHolder = null;
    }

    /**
     * Returns a copy, so the caller never holds the render thread's static stats object.
     */
    public final RenderStats getRenderStats() {
        if (renderThread != null) {
            return new RenderStats(renderThread.getRenderStats());
        }
        // With no render thread running, a zeroed RenderStats is returned instead of null.
        return new RenderStats();
    }

    public final EncoderStats getEncoderStats() {
        if (renderThread != null) {
            return new EncoderStats(renderThread.getEncoderStats());
        }
        // As with render stats, an empty EncoderStats stands in when no render thread is running.
        return new EncoderStats();
    }

    /**
     * Custom message handler for the thread that started the recorder.
     * <p>
     * Receives messages from the renderer thread with UI-related updates, like the camera
     * preview texture and encoder errors.
     */
    private static class MainHandler extends Handler {
        /**
         * These codes are sent by the render thread to the thread that called start.
         */
        private static final int MSG_PREVIEW_READY = 1;
        /**
         * Carries encoder errors raised through RenderThread.onError, not preview errors.
         */
        private static final int MSG_PREVIEW_FAILED = 2;
        private static final int MSG_SEND_SURFACE_TEXTURE = 3;

        /**
         * Weak, so a message still queued does not keep the recorder alive after its owner drops
         * it.
         */
        private WeakReference<GLVideoRecorderNew> mWeakActivity;

        public MainHandler(GLVideoRecorderNew activity) {
            mWeakActivity = new WeakReference<>(activity);
        }

        /**
         * Drop the reference to the recorder.
         */
        public final void release() {
            mWeakActivity.clear();
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;

            GLVideoRecorderNew activity = mWeakActivity.get();
            if (activity == null) {
                Log.debug(tag, "Got message for dead object");
                return;
            }

            switch (what) {
                // Points the camera's display orientation at the stored rotation and starts the
                // camera preview into the texture the render thread created. Failure is reported
                // as a PreviewFailedException whose cause is the original exception, and the ready
                // notification is skipped.
                case MSG_PREVIEW_READY: {
                    SurfaceTexture cameraSurfaceTexture = (SurfaceTexture) msg.obj;
                    Log.debug(tag, "handleSetSurfaceTexture");
                    try {
                        CameraUtils.getInstance().setDisplayOrientation(activity.displayRotation);
                        CameraUtils.getInstance().startPreview((SurfaceTexture) msg.obj);
                    } catch (Exception e) {
                        if (activity.recordDelegate != null) {
                            PreviewFailedException ex = new PreviewFailedException();
                            ex.initCause(e);
                            activity.recordDelegate.onPreviewFailed(ex);
                        }
                        break;
                    }
                    // The preview texture is handed out only when the recorder was started with
                    // notifyPreview.
                    if (activity.recordDelegate != null && activity.notifyPreview) {
                        activity.recordDelegate.onPreviewTextureReady(cameraSurfaceTexture);
                    }
                    break;
                }
                // Sent only in dual-output mode, with the texture the render thread draws from.
                // The delegate is used without a null check here.
                case MSG_SEND_SURFACE_TEXTURE: {
                    SurfaceTexture surfaceTexture = (SurfaceTexture) msg.obj;
                    activity.recordDelegate.onDrawingTextureReady(surfaceTexture);
                    break;
                }
                case MSG_PREVIEW_FAILED: {
                    Exception e = (Exception) msg.obj;
                    Log.error(tag, "encoder exception:" + String.valueOf(e));
                    Log.debug(tag, "stopRecording");
                    // Stops recording asynchronously (sync false) before the delegate hears of the
                    // error. The stop is posted to the render thread and runs after this message
                    // returns.
                    activity.changeRecordingState(false, false);
                    if (activity.recordDelegate != null) {
                        activity.recordDelegate.handleEncoderError(e);

                    }
                    break;
                }
                default:
                    // Any unlisted code is treated as a programming error rather than ignored.
                    throw new RuntimeException("Unknown message " + msg.what);
            }
        }
    }

    /**
     * Constructed inside RenderThread.run after Looper.prepare, so handleMessage always runs on
     * the render thread, where the EGL context is current.
     */
    private static class RenderHandler extends Handler {
        private static final int MSG_SURFACE_AVAILABLE = 0;
        private static final int MSG_SURFACE_CHANGED = 1;
        private static final int MSG_SURFACE_DESTROYED = 2;
        private static final int MSG_SHUTDOWN = 3;
        private static final int MSG_FRAME_AVAILABLE = 4;

        private static final int MSG_SET_CAMERA_CONFIG = 5;
        private static final int MSG_FILTER_UPDATE = 6;
        private static final int MSG_FILTER_ROTATION_UPDATE = 7;
        private static final int MSG_RECORDING_STATE = 8;
        private static final int MSG_RESET_STATS = 9;
        private static final int MSG_SET_DISPLAY_ROTATION = 10;

        private static final int MSG_PAUSE_ENCODER = 11;
        private static final int MSG_UNPAUSE_ENCODER = 12;

        /**
         * Weak, so a queued message does not keep a finished RenderThread alive. Such messages are
         * logged and dropped.
         */
        private WeakReference<RenderThread> mWeakRenderThread;

        /**
         * Call from render thread.
         */
        public RenderHandler(RenderThread rt) {
            mWeakRenderThread = new WeakReference<RenderThread>(rt);
        }

        /**
         * Sent when the surface becomes available.
         */
        public final void requestSurfaceAvailable(SurfaceHolder holder) {
            // arg1 is 1, so keepFixedWindowSize is true and the window size is not read from the
            // new surface. This is the only sender shown, so window size comes from
            // MSG_SURFACE_CHANGED.
            sendMessage(obtainMessage(RenderHandler.MSG_SURFACE_AVAILABLE, 1, 0, holder));
        }

        /**
         * Sent when the surface size changes.
         */
        public final void requestSurfaceChanged(int newWidth, int newHeight) {
            // The sizes ride in arg1 and arg2 and are only logged by the handler.
            sendMessage(obtainMessage(RenderHandler.MSG_SURFACE_CHANGED, newWidth, newHeight));
        }

        /**
         * Tells the RenderThread to shut itself down.
         */
        public final void requestShutdown() {
            sendMessage(obtainMessage(RenderHandler.MSG_SHUTDOWN));
        }

        /**
         * Sends the camera configuration to the RenderThread.
         */
        public final void requestCameraConfig(CameraUtils.Config config) {
            // The config object travels in msg.obj and is read on the render thread before any
            // surface or frame message that follows it.
            sendMessage(obtainMessage(RenderHandler.MSG_SET_CAMERA_CONFIG, config));
        }

        public final void requestFilterUpdate(boolean flip, int displayRotation) {
            // arg1 is fixed at 0, so the flip argument does not reach the handler. arg2 carries
            // the rotation that updateFilterMatrix stores.
            sendMessage(obtainMessage(MSG_FILTER_ROTATION_UPDATE, 0, displayRotation));
        }

        public final void requestRecordingState(boolean active, boolean sync) {
            sendMessage(obtainMessage(MSG_RECORDING_STATE, active ? 1 : 0, sync ? 1 : 0));
        }

        // runs on RenderThread
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            RenderThread renderThread = mWeakRenderThread.get();
            if (renderThread == null) {
                Log.warn(tag, "RenderHandler.handleMessage: weak ref is null");
                return;
            }

            switch (what) {
                case MSG_SURFACE_AVAILABLE:
                    SurfaceHolder holder = (SurfaceHolder) msg.obj;
                    boolean keepFixedWindowSize = msg.arg1 != 0;
                    Log.debug(tag, "surfaceAvailable");
                    Surface surface = holder.getSurface();
                    // A new WindowSurface is created on the shared eglCore for every
                    // surface-available message. releaseGL frees it when the surface is destroyed.
                    renderThread.displaySurface = new WindowSurface(renderThread.eglCore, surface, false);
                    renderThread.displaySurface.d();

                    // Skipped for every message from requestSurfaceAvailable, since that method
                    // always sets arg1 to 1.
                    if (!keepFixedWindowSize) {
                        renderThread.windowWidth = renderThread.displaySurface.a();
                        renderThread.windowHeight = renderThread.displaySurface.b();
                    }

                    renderThread.program = new Texture2dProgram();

                    // The watermark program is set up with the sensor orientation, the camera
                    // facing, and whether this is dual output with a front camera. Camera config
                    // must therefore arrive before this message.
                    renderThread.watermarkProgram = new Texture2dProgram(
                            Texture2dProgram.ProgramType.TEXTURE_EXT_WATERMARK, renderThread.sensorOrientation, renderThread.isFrontCamera, renderThread.isDualOutput && renderThread.isFrontCamera);

                    // Without a GPUImage filter, the camera texture, the watermark texture and a
                    // second SurfaceTexture all come from the Texture2dProgram helpers.
                    if (renderThread.primaryFilter == null) {
                        renderThread.cameraTextureId = renderThread.program.c();
                        renderThread.watermarkTextureId = Texture2dProgram.a(renderThread.watermarkBitmap);
                        renderThread.cameraTexture = new SurfaceTexture(renderThread.cameraTextureId);
                        renderThread.cameraTexture.setDefaultBufferSize(renderThread.displaySurface.b(), renderThread.displaySurface.a());

                        renderThread.secondaryTexture = new SurfaceTexture(renderThread.program.c());
                        // After detaching, this SurfaceTexture has no texture in the render
                        // context. The render thread never latches frames from it itself.
                        renderThread.secondaryTexture.detachFromGLContext();
                    } else {
                        // With filters, the external OES texture is created by hand so its id can
                        // be handed to GPUImageFrameBuffer in drawFrame.
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                        int[] textures = new int[1];
                        GLES20.glGenTextures(1, textures, 0);
                        GlUtil.a("glGenTextures");

                        renderThread.externalTextureId = textures[0];
                        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, renderThread.externalTextureId);
                        GlUtil.a("glBindTexture " + String.valueOf(textures));

                        // Linear filtering and edge clamping apply when the camera frame is
                        // sampled at the window size, which differs from the camera size.
                        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, (float) GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, (float) GLES20.GL_LINEAR);
                        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                        GlUtil.a("glTexParameter");

                        renderThread.cameraTexture = new SurfaceTexture(renderThread.externalTextureId);

                        GPUImageFrameBufferCache.b();
                        renderThread.externalTexture.g();
                        renderThread.primaryFilter.g();
                        renderThread.secondaryFilter.g();
                    }

                    // Stats are reset only when no encoder exists, so counts from a recording that
                    // carries on across a surface recreation are kept.
                    if (renderThread.movieEncoder == null) {
                        RenderThread.primaryRenderStats.reset();
                    }
                    if (renderThread.secondaryMovieEncoder == null) {
                        RenderThread.secondaryRenderStats.reset();
                    }

                    // Both render-time windows restart now. Clearing secondTime lets markStatsEnd
                    // close them again later.
                    RenderThread.primaryRenderStats.timeStat.firstTime = SystemClock.elapsedRealtime();
                    RenderThread.primaryRenderStats.timeStat.secondTime = 0;
                    RenderThread.secondaryRenderStats.timeStat.firstTime = SystemClock.elapsedRealtime();
                    RenderThread.secondaryRenderStats.timeStat.secondTime = 0;

                    // In single-output mode the camera previews into cameraTexture. In dual-output
                    // mode the camera previews into secondaryTexture, and cameraTexture goes to
                    // the delegate through onDrawingTextureReady.
                    if (!renderThread.isDualOutput) {
                        renderThread.mainHandler.sendMessage(renderThread.mainHandler.obtainMessage(MainHandler.MSG_PREVIEW_READY, renderThread.cameraTexture));
                    } else {
                        renderThread.mainHandler.sendMessage(renderThread.mainHandler.obtainMessage(MainHandler.MSG_PREVIEW_READY, renderThread.secondaryTexture));
                        renderThread.mainHandler.sendMessage(renderThread.mainHandler.obtainMessage(MainHandler.MSG_SEND_SURFACE_TEXTURE, renderThread.cameraTexture));
                    }
                    // Set after the textures are published, so each frame then becomes a
                    // MSG_FRAME_AVAILABLE message and drawFrame runs on this thread.
                    renderThread.cameraTexture.setOnFrameAvailableListener(renderThread);

                    // When an output path was given, recording resumes on every new surface.
                    // setRecording returns at once if recording is already active.
                    if (renderThread.outputFile != null) {
                        renderThread.setRecording(true, false);
                    }
                    break;
                case MSG_SURFACE_CHANGED:
                    // If the SurfaceView has been collected, the whole resize is skipped and the
                    // previous window size and matrices stay in effect.
                    if (renderThread.surfaceViewRef.get() != null) {
                        int surfaceWidth = msg.arg1;
                        int surfaceHeight = msg.arg2;
                        // The window is sized from the display's real screen size, not from the
                        // surfaceChanged width and height.
                        Point realSize = LayoutUtils.getRealScreenSize(renderThread.surfaceViewRef.get().getDisplay());

                        Log.debug(tag, "onSurfaceChanged");
                        Log.debug(tag, "  camera:" + renderThread.cameraWidth + "x" + renderThread.cameraHeight + " sensor orientation:" + renderThread.sensorOrientation);
                        Log.debug(tag, "  glSurfaceView:" + surfaceWidth + "x" + surfaceHeight + " display rotation:" + renderThread.displayRotation);

                        // Square mode uses the shorter screen side for both dimensions. For
                        // example, a 1080x2340 screen gives a 1080x1080 window.
                        if (renderThread.forceSquare) {
                            if (realSize.x > realSize.y) {
                                renderThread.windowWidth = renderThread.windowHeight = realSize.y;
                            } else {
                                renderThread.windowWidth = renderThread.windowHeight = realSize.x;
                            }
                        } else {
                            renderThread.windowWidth = realSize.x;
                            renderThread.windowHeight = realSize.y;
                        }
                        GLES20.glViewport(0, 0, renderThread.windowWidth, renderThread.windowHeight);

                        // Each filter program is made current before its input is set to the
                        // camera size and its output to the window size.
                        if (renderThread.primaryFilter != null) {
                            GLES20.glUseProgram(renderThread.primaryFilter.n());
                            renderThread.externalTexture.b(renderThread.cameraWidth, renderThread.cameraHeight);
                            renderThread.primaryFilter.b(renderThread.cameraWidth, renderThread.cameraHeight);
                            renderThread.primaryFilter.a(renderThread.windowWidth, renderThread.windowHeight);

                            if (renderThread.secondaryFilter != null) {
                                GLES20.glUseProgram(renderThread.secondaryFilter.n());
                                renderThread.externalTexture.b(renderThread.cameraWidth, renderThread.cameraHeight);
                                renderThread.secondaryFilter.b(renderThread.cameraWidth, renderThread.cameraHeight);
                                renderThread.secondaryFilter.a(renderThread.windowWidth, renderThread.windowHeight);
                            }
                        }

                        // Both matrices are rebuilt because the window size changed. In dual
                        // output with a front camera, both are then mirrored.
                        renderThread.updateFilterMatrixForDisplay(false);
                        renderThread.updateDisplayMatrix(0, 0);
                        if (renderThread.isDualOutput && renderThread.isFrontCamera) {
                            CameraUtils.mirrorMatrix(renderThread.filterMatrix);
                            CameraUtils.mirrorMatrix(renderThread.displayMatrix);
                        }
                    }
                    break;
                case MSG_FILTER_UPDATE:
                    // Recomputes the screen matrix at the stored display rotation, flipped 180
                    // degrees when arg1 is nonzero.
                    renderThread.updateFilterMatrixForDisplay(msg.arg1 != 0);
                    break;
                case MSG_FILTER_ROTATION_UPDATE:
                    renderThread.updateFilterMatrix(msg.arg1 != 0, msg.arg2);
                    break;
                case MSG_RECORDING_STATE:
                    renderThread.setRecording(msg.arg1 != 0, msg.arg2 != 0);
                    break;
                case MSG_RESET_STATS:
                    RenderThread.resetStats();
                    break;
                case MSG_SET_DISPLAY_ROTATION:
                    // arg1 and arg2 become the x and y of updateDisplayMatrix, which translates
                    // only when both are nonzero.
                    renderThread.updateDisplayMatrix(msg.arg1, msg.arg2);
                    break;
                case MSG_FRAME_AVAILABLE:
                    renderThread.drawFrame();
                    break;
                case MSG_SURFACE_DESTROYED:
                    Log.debug(tag, "RenderThread surfaceDestroyed");
                    // Recording stops first, so the encoder surfaces are handled before releaseGL
                    // ends with eglCore.b().
                    renderThread.setRecording(false, false);
                    renderThread.releaseGL();
                    break;
                case MSG_SET_CAMERA_CONFIG: {
                    CameraUtils.Config cameraConfig = (CameraUtils.Config) msg.obj;
                    Log.debug(tag, "setCameraConfig:" + cameraConfig.toString());
                    renderThread.sensorOrientation = cameraConfig.rotation;
                    renderThread.isFrontCamera = cameraConfig.frontFacing;
                    // The camera size feeds the screen filter math, and the config size feeds the
                    // encoder display matrix. Both start equal here.
                    renderThread.cameraWidth = renderThread.configWidth = cameraConfig.width;
                    renderThread.cameraHeight = renderThread.configHeight = cameraConfig.height;
                    break;
                }
                case MSG_PAUSE_ENCODER:
                    // Called once per output with that output's stats and encoder. Each call sets
                    // isPaused and banks the elapsed encoding time.
                    renderThread.handlePause(RenderThread.primaryEncoderStats, renderThread.videoEncoder);
                    renderThread.handlePause(RenderThread.secondaryEncoderStats, renderThread.secondaryVideoEncoder);
                    break;
                case MSG_UNPAUSE_ENCODER:
                    Float pauseOffsetParam = (Float) msg.obj;
                    // Frames encode again from the next drawFrame. unpausePending makes that frame
                    // jump encodeTime to firstFrameTime plus the offset, instead of adding the
                    // paused gap.
                    renderThread.isPaused = false;
                    renderThread.unpausePending = true;
                    // Seconds to camera timestamp units. For example, 1.5 becomes 1.5e9.
                    renderThread.unpauseOffset = pauseOffsetParam * 1E09F;
                    break;
                case MSG_SHUTDOWN:
                    Log.debug(tag, "shutdown");
                    // Quitting returns run() from Looper.loop(). run() then stops recording,
                    // releases GL and tears down eglCore.
                    Looper.myLooper().quit();
                    break;
                default:
                    throw new RuntimeException("unknown message " + what);
            }
        }
    }

    /**
     * The four stats objects are static, so they are shared by every RenderThread. A restarted
     * preview keeps its counts until something resets them.
     */
    private static class RenderThread extends Thread implements
            SurfaceTexture.OnFrameAvailableListener, TextureMovieEncoder2.ErrorListener {
        private final static RenderStats primaryRenderStats = new RenderStats();
        private final static RenderStats secondaryRenderStats = new RenderStats();
        private final static EncoderStats primaryEncoderStats = new EncoderStats();
        private final static EncoderStats secondaryEncoderStats = new EncoderStats();
        // Object must be created on render thread to get correct Looper, but is used from
        // other threads, so we need to declare it volatile to ensure they see a fully
        // constructed object.
        private volatile RenderHandler handler;

        // Used to wait for the thread to start.
        private Object lock = new Object();
        /**
         * Read and written only while holding lock, which is how waitUntilReady sees the value
         * run() sets.
         */
        private boolean looperReady = false;

        /**
         * Never changed in the shown code, so the constructor always attaches the primary filter
         * to the external texture.
         */
        private boolean filterEnabled = false;

        WeakReference<SurfaceView> surfaceViewRef;
        private WindowSurface displaySurface;
        private SurfaceTexture cameraTexture = null;
        private SurfaceTexture secondaryTexture = null;
        private EglCore eglCore;

        // Receives the output from the filter, for encoding.
        private TextureMovieEncoder2 movieEncoder;
        private TextureMovieEncoder2 secondaryMovieEncoder;
        private VideoEncoderCore videoEncoder;
        private VideoEncoderCore secondaryVideoEncoder;
        private WindowSurface primaryEncoderSurface;
        private WindowSurface secondaryEncoderSurface;
        private MainHandler mainHandler;
        private GetAudioTimeCallback audioTimeCallback;

        private Texture2dProgram program;
        private Texture2dProgram watermarkProgram;


        /**
         * filterMatrix drives the screen draw, displayMatrix drives the encoder draws, and
         * transformMatrix is refilled from the SurfaceTexture on each filtered frame.
         */
        private float[] filterMatrix = new float[16];
        private final float[] transformMatrix = new float[16];
        private float[] displayMatrix = new float[16];

        private File outputFile = null;
        private File secondaryOutputFile = null;

        private int externalTextureId = -1;
        private int cameraTextureId = 0;
        private int watermarkTextureId = 0;
        private int displayRotation;
        private int sensorOrientation;
        private int cameraWidth;
        private int cameraHeight;
        private boolean isRecording = false;
        private boolean forceSquare;
        private boolean useHighBitrate;
        /**
         * The presentation time handed to the encoder surfaces. It is built from camera timestamps
         * and advanced by the gaps between them, scaled by 1000 once useScaledTime is set.
         */
        private long encodeTime;
        static final float[] quadVertices = new float[]{
                -1.0F, -1.0F,
                1.0F, -1.0F,
                -1.0F, 1.0F,
                1.0F, 1.0F};
        private int configWidth;
        private int configHeight;
        private boolean isPaused;
        private int frameCount;
        /**
         * The timestamp of the last frame whose gap was not negative. A frame that goes back in
         * time does not move it.
         */
        private long previousTimestamp;
        private int windowWidth;
        private int windowHeight;
        /**
         * Set after ten encoded frames if they span under 2,000,000 timestamp units. From then on,
         * each gap is multiplied by 1000.
         */
        private boolean useScaledTime;
        /**
         * While recording is paused, frameCount stays 0, so this follows the latest frame until
         * the first unpaused frame fixes it.
         */
        private long firstFrameTime;
        private boolean unpausePending;
        /**
         * The offset from MSG_UNPAUSE_ENCODER, already scaled to camera timestamp units.
         */
        private float unpauseOffset;
        private Bitmap watermarkBitmap;
        private boolean isFrontCamera;
        private int outputWidth;
        private int outputHeight;
        private boolean isDualOutput;

        GPUImageFilter primaryFilter;
        GPUImageFilter secondaryFilter;

        GPUImageExternalTexture externalTexture;

        /**
         * The surface view is held weakly so the thread does not keep the view alive. Output size
         * is fixed here from the rotation and the high-bitrate flag.
         */
        public RenderThread(MainHandler mainHandler, String outputPath, String secondaryOutputPath, int displayRotation, boolean forceSquare,
                            boolean useHighBitrate, boolean isDualOutput, GetAudioTimeCallback audioTimeCallback,
                            GPUImageFilter primaryImageFilter, GPUImageFilter secondaryImageFilter,
                            SurfaceView surfaceView,
                            Bitmap watermarkBitmap) {
            super();
            this.surfaceViewRef = new WeakReference<>(surfaceView);
            this.mainHandler = mainHandler;
            this.audioTimeCallback = audioTimeCallback;
            if (outputPath != null) {
                this.outputFile = new File(outputPath);
            }
            if (secondaryOutputPath != null) {
                this.secondaryOutputFile = new File(secondaryOutputPath);
            }
            this.displayRotation = displayRotation;
            this.forceSquare = forceSquare;
            this.useHighBitrate = useHighBitrate;
            externalTexture = new GPUImageExternalTexture();
            primaryFilter = primaryImageFilter;
            secondaryFilter = secondaryImageFilter;
            // filterEnabled is false at this point, so the primary filter is always the one
            // attached.
            externalTexture.a(filterEnabled && secondaryFilter != null ? secondaryFilter : primaryFilter);
            this.watermarkBitmap = watermarkBitmap;
            this.isDualOutput = isDualOutput;
            Point size = VideoUtils.getRecordingSize(this.displayRotation, this.useHighBitrate);
            this.outputWidth = size.x;
            this.outputHeight = size.y;
        }

        @Override
        public void run() {
            // The Looper must exist before the handler is built, so the handler binds to this
            // thread.
            Looper.prepare();
            handler = new RenderHandler(this);
            eglCore = new EglCore(null, 1);
            synchronized (lock) {
                looperReady = true;
                // Notifies only after both the handler and eglCore exist, so a caller released by
                // waitUntilReady can post messages that use the EGL core.
                lock.notify();    // signal waitUntilReady()
            }
            Looper.loop();

            Log.debug(tag, "RenderThread looper quit");
            // Cleanup runs on this thread after the loop ends, so the GL objects are freed on the
            // thread that created them.
            setRecording(false, false);
            releaseGL();

            if (eglCore != null) {
                eglCore.a();
                eglCore = null;
            }

            synchronized (lock) {
                looperReady = false;
            }
        }

        /**
         * Waits until the render thread is ready to receive messages.
         * <p>
         * Call from the UI thread.
         */
        public final void waitUntilReady() {
            synchronized (lock) {
                // The loop rechecks looperReady after every wakeup, including spurious ones. An
                // interrupt is swallowed and the wait continues.
                while (!looperReady) {
                    try {
                        lock.wait();
                    } catch (InterruptedException ie) { /* not expected */ }
                }
            }
        }

        /**
         * Returns the render thread's Handler.  This may be called from any thread.
         */
        public final RenderHandler getHandler() {
            // The field is volatile, so other threads see the handler built in run() once
            // waitUntilReady has returned.
            return handler;
        }

        /**
         * Releases most of the GL resources we currently hold.
         * <p>
         * Does not release EglCore.
         */
        private void releaseGL() {

            Log.debug(tag, "releaseGL");
            GlUtil.a("releaseGl start");
            // Each resource is nulled after release, so calling this a second time, as the
            // shutdown path may after a surface destroy, skips what is already gone.
            if (displaySurface != null) {
                displaySurface.f();
                displaySurface = null;
            }
            if (cameraTexture != null) {
                cameraTexture.release();
                cameraTexture = null;
            }
            if (secondaryTexture != null) {
                secondaryTexture.release();
                secondaryTexture = null;
            }
            // Filters and the external texture are torn down only when their k() reports true.
            if (primaryFilter != null && primaryFilter.k()) {
                primaryFilter.h();
            }
            if (secondaryFilter != null && secondaryFilter.k()) {
                secondaryFilter.h();
            }
            if (externalTexture != null && externalTexture.k()) {
                externalTexture.h();
            }

            if (program != null) {
                program.b();
                program = null;
            }
            if (watermarkProgram != null) {
                watermarkProgram.b();
                watermarkProgram = null;
            }
            // A texture id of 0 means no watermark texture was created, so nothing is deleted.
            if (watermarkTextureId != 0) {
                GLES20.glDeleteTextures(1, new int[]{watermarkTextureId}, 0);
                watermarkTextureId = 0;
            }
            GlUtil.a("releaseGl done");

            if (eglCore != null) {
                eglCore.b();
            }

            // Closes the render-time window, so time with no surface is not counted as rendering.
            markStatsEnd();
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            Log.debug(tag, "onFrameAvailable:ts:" + surfaceTexture.getTimestamp());
            // The callback only posts a message, so drawFrame and its GL calls always run on the
            // render thread.
            handler.sendMessage(handler.obtainMessage(RenderHandler.MSG_FRAME_AVAILABLE));
        }

        private void updateFilterMatrixForDisplay(boolean cameraFlipped) {
            updateFilterMatrix(cameraFlipped, displayRotation);
        }

        private void updateFilterMatrix(boolean isMirrored, int displayRotation) {
            this.displayRotation = displayRotation;
            Log.debug(tag, "updateFilterMatrix flip:" + String.valueOf(isMirrored));
            Log.debug(tag, "  camera:" + cameraWidth + "x" + cameraHeight + " " + sensorOrientation);
            Log.debug(tag, "  window:" + windowWidth + "x" + windowHeight + " " + this.displayRotation);

            // Without filters, CameraUtils builds the whole matrix. A mirrored request is
            // expressed as 180 extra degrees of display rotation.
            if (primaryFilter == null) {
                CameraUtils.computeTransformMatrix(filterMatrix, isFrontCamera, sensorOrientation, this.displayRotation + (isMirrored ? 180 : 0),
                        cameraWidth, cameraHeight, windowWidth, windowHeight);
            } else {
                Matrix.setIdentityM(filterMatrix, 0);

                // Decides whether the camera image reaches the screen turned 90 degrees. Example:
                // a back camera with sensor 90 at rotation 0 gives (90-0+360)%360 = 90, which is
                // not 0, so fromPortrait is true.
                boolean fromPortrait = !(isFrontCamera ? (sensorOrientation + this.displayRotation) % 180 == 0 :
                        (sensorOrientation - this.displayRotation + 360) % 360 == 0);

                float cameraRatio = (float) cameraWidth / (float) cameraHeight;
                if (fromPortrait) { // Swap camera dimensions
                    cameraRatio = 1 / cameraRatio;
                }

                float screenRatio = (float) windowWidth / (float) windowHeight;
                // Example: a 1920x1080 camera, turned 90 degrees, gives a ratio of 0.5625. A
                // 1080x2340 window gives 0.4615, which is not larger, so the else branch runs:
                // 0.4615/0.5625 = 0.8205, inverted to 1.2188, and x is scaled by 1.2188.
                if (screenRatio > cameraRatio) { // Y is bigger
                    float result = cameraRatio / screenRatio;
                    if (fromPortrait) { // Invert
                        result = 1 / result;
                    }
                    Log.debug(tag, "scale:Y:" + String.valueOf(result));
                    android.opengl.Matrix.scaleM(filterMatrix, 0, 1.0f, result, 1.0f);
                } else { // X is bigger
                    float resultY = screenRatio / cameraRatio;
                    if (fromPortrait) { // Invert
                        resultY = 1 / resultY;
                    }
                    Log.debug(tag, "scale:X:" + String.valueOf(resultY));
                    android.opengl.Matrix.scaleM(filterMatrix, 0, resultY, 1.0f, 1.0f);
                }

                if (isMirrored) {
                    // The 180-degree mirror is applied after the aspect scale, about the z axis.
                    android.opengl.Matrix.rotateM(filterMatrix, 0, 180, 0.0f, 0.0f, 1f);
                }

                // The matrix is pushed into the external texture, which applies it when the filter
                // chain draws.
                externalTexture.a(filterMatrix);
            }
        }

        /**
         * Handles incoming frame of data from the camera.
         */
        public final void drawFrame() {
            // Frames that arrive after releaseGL, or before a surface exists, are dropped here.
            if (cameraTexture == null) {
                Log.error(tag, "mCameraTexture invalid");
                return;
            }
            primaryRenderStats.frame.totalFrames++;
            secondaryRenderStats.frame.totalFrames++;
            // Latches the newest camera frame into the texture. This must happen on this thread,
            // where the EGL context is current.
            cameraTexture.updateTexImage();
            long timestamp = cameraTexture.getTimestamp();
            Log.debug(tag, "onFA:ts:" + String.valueOf(timestamp));

            if (outputFile != null) {
                if (isRecording) {
                    primaryRenderStats.frame.recordedFrames++;
                    secondaryRenderStats.frame.recordedFrames++;

                    // The first recorded frame, and every frame while paused before any frame is
                    // encoded, resets all three time bases to its own timestamp.
                    if (frameCount == 0) {
                        previousTimestamp = encodeTime = timestamp;
                        firstFrameTime = timestamp;
                    }

                    // A negative gap means the frame is older than the last one. previousTimestamp
                    // is left unchanged and the frame is dropped below.
                    long timeDiff = timestamp - previousTimestamp;
                    if (timeDiff >= 0) {
                        previousTimestamp = timestamp;
                    }

                    if (timeDiff >= 0) {
                        if (unpausePending) {
                            // don't increment the time.  The timeDiff reported here is how much time elapsed
                            // while we were paused, and we don't want to simply advance the new timestamp
                            // by that amount.
                            unpausePending = false;
                            // The new encode time is the first frame's time plus the unpause
                            // offset, regardless of how long the pause lasted. timeDiff is then
                            // zeroed so this frame adds nothing more.
                            long newTime = firstFrameTime + (long) unpauseOffset;

                            // Time in past, so ignore.
                            if (encodeTime < newTime) {
                                encodeTime = newTime;
                            } else {
                                Log.info(tag, "unpause:new time is in the past:" + String.valueOf(newTime));
                            }
                            Log.debug(tag, "unpause:mEncodeTime:" + encodeTime);
                            timeDiff = 0;
                        } else if (frameCount == 10 && timestamp - firstFrameTime < 2000000) {
                            // < 2ms after video starts, we see if the timestamps are too close,
                            // in which case we enable scaled timing.

                            useScaledTime = true;
                            // The time encoded so far is stretched by 1000 around firstFrameTime.
                            // For example, first 1,000,000 and encodeTime 1,001,500 give 1500*1000
                            // + 1,000,000 = 2,500,000.
                            encodeTime = ((encodeTime - firstFrameTime) * 1000) + firstFrameTime;
                        }
                    }

                    if (!isPaused) {
                        if (frameCount == 0) {
                            Log.debug(tag, "mFirstFrameTime:" + firstFrameTime);
                        }
                        synchronized (this) {
                            // Restarts the encoding-time window on the first frame after
                            // startEncoders, handlePause or getEncoderStats, all of which zero
                            // firstTime. The secondary window is restarted alongside the primary
                            // one.
                            if (primaryEncoderStats.timeStat.firstTime == 0) {
                                primaryEncoderStats.timeStat.firstTime = SystemClock.elapsedRealtime();
                                secondaryEncoderStats.timeStat.firstTime = SystemClock.elapsedRealtime();
                            }
                        }
                        // Counted even when the frame is then dropped for going back in time, so
                        // the frame-10 check counts unpaused frames.
                        frameCount++;

                        // Only send the video to the encoder if timestamp isn't in the past.
                        if (timeDiff >= 0) {
                            // Example: with scaling on, a 33,000 gap advances encodeTime by
                            // 33,000,000.
                            if (useScaledTime) {
                                encodeTime += timeDiff * 1000;
                            } else {
                                encodeTime += timeDiff;
                            }

                            // Both outputs get every encoded frame at the same encodeTime. The
                            // secondary one is drawn with the watermark flag.
                            drawToEncoder(primaryEncoderSurface, movieEncoder, false);
                            drawToEncoder(secondaryEncoderSurface, secondaryMovieEncoder, true);
                            primaryEncoderStats.frame.encodedFrames++;
                            secondaryEncoderStats.frame.encodedFrames++;
                            Log.debug(tag, "swap:ts:" + String.valueOf(timestamp));
                        } else {
                            Log.error(tag, "ts:" + timestamp + " in the past.  Dropping frame");
                        }
                    } else {
                        Log.debug(tag, "pause:ts:" + String.valueOf(timestamp));
                        primaryEncoderStats.frame.pausedFrames++;
                        secondaryEncoderStats.frame.pausedFrames++;
                    }
                } else {
                    // Frames that arrive while an output path is set but recording is not active
                    // are counted as skipped, not recorded.
                    primaryRenderStats.frame.skippedFrames++;
                    secondaryRenderStats.frame.skippedFrames++;
                }
            }

            // The screen draw happens for every frame, whether or not an output path is set or
            // recording is active.
            displaySurface.d();
            GLES20.glViewport(0, 0, windowWidth, windowHeight);
            if (primaryFilter != null) {
                cameraTexture.getTransformMatrix(transformMatrix);
                externalTexture.b(transformMatrix);

                // A new frame buffer wraps the external texture id at the window size on each
                // frame.
                GPUImageFrameBuffer frameBuffer = new GPUImageFrameBuffer(externalTextureId, windowWidth, windowHeight, (byte) 0);
                externalTexture.a(frameBuffer);

                int glError;
                if ((glError = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
                    Log.error(tag, String.format("GlError:%d", glError));
                }
            } else {
                GlUtil.a("draw start");
                program.a(filterMatrix, cameraTextureId);
                GlUtil.a("draw done");
            }
            displaySurface.e();
        }

        private void drawToEncoder(WindowSurface encoderSurface, TextureMovieEncoder2 encoder, boolean drawWatermark) {
            encoderSurface.d();
            // The encoder draw uses the fixed output size, not the window size. The viewport must
            // be reset here after the screen draw set it to the window.
            GLES20.glViewport(0, 0, outputWidth, outputHeight);
            if (primaryFilter != null) {
                // With filters, both encoders get the same external texture through program.b, and
                // drawWatermark has no effect.
                program.b(displayMatrix, externalTextureId);
            } else {
                GlUtil.a("draw start");
                if (!drawWatermark) {
                    program.a(displayMatrix, cameraTextureId);
                } else {
                    watermarkProgram.a(displayMatrix, watermarkTextureId);
                }
                GlUtil.a("draw done");
            }

            // drain runs before this frame is stamped with encodeTime and submitted through the
            // surface's a() and e() calls.
            encoder.drain();
            encoderSurface.a(encodeTime);
            encoderSurface.e();
        }

        private void setRecording(boolean active, boolean sync) {
            // Repeated requests for the current state do nothing, which makes the automatic start
            // in MSG_SURFACE_AVAILABLE harmless while recording.
            if (active == isRecording) {
                return;
            }
            if (active) {
                startEncoders();
                // startEncoders returns early when the output file is not empty. isRecording then
                // stays false, and a later request tries again.
                if (movieEncoder == null) {
                    return;
                }
            } else {
                stopEncoder(sync, videoEncoder, movieEncoder, primaryEncoderSurface, primaryEncoderStats);
                stopEncoder(sync, secondaryVideoEncoder, secondaryMovieEncoder, secondaryEncoderSurface, secondaryEncoderStats);
                releaseEncoders();
            }
            // Set only after the encoders exist or have been stopped, so drawFrame never sees
            // isRecording true without encoder surfaces.
            isRecording = active;
        }

        private void updateDisplayMatrix(int x, int y) {
            // Uses the camera config size and the output size, so the encoded frame is framed for
            // the file rather than the screen.
            CameraUtils.computeTransformMatrix(displayMatrix, isFrontCamera, sensorOrientation, displayRotation,
                    configWidth, configHeight, outputWidth, outputHeight);
            if (x != 0 && y != 0) {
                // Example: updateDisplayMatrix(1, 4) moves the frame up by 0.25 in clip space.
                // Passing 0 for either value leaves it untranslated.
                Matrix.translateM(displayMatrix, 0, 0, (float) x / (float) y, 0);
            }
        }

        private void startEncoders() {
            Log.debug(tag, "starting to record");

            // File.length() is 0 for a missing file, so encoders start only when the output file
            // is missing or empty.
            if (outputFile.length() != 0) {
                return;
            }

            // Start new encoders
            try {
                videoEncoder = new VideoEncoderCore(outputWidth, outputHeight,
                        VideoUtils.getEncodingBitrate(useHighBitrate),
                        VideoUtils.getFrameRate(), outputFile);
                // The secondary encoder uses a fixed bitrate of 12000000 instead of the high or
                // low choice used by the primary.
                secondaryVideoEncoder = new VideoEncoderCore(outputWidth, outputHeight,
                        12000000,
                        VideoUtils.getFrameRate(), 0, secondaryOutputFile);
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
            // Both encoder input surfaces share eglCore with the screen surface, so one context
            // draws to all three.
            primaryEncoderSurface = new WindowSurface(eglCore, videoEncoder.getInputSurface(), true);
            secondaryEncoderSurface = new WindowSurface(eglCore, secondaryVideoEncoder.getInputSurface(), true);

            movieEncoder = new TextureMovieEncoder2(videoEncoder, this);
            secondaryMovieEncoder = new TextureMovieEncoder2(secondaryVideoEncoder, this);

            frameCount = 0;
            // Recording begins paused: frames count as paused until MSG_UNPAUSE_ENCODER arrives.
            isPaused = true;
            primaryEncoderStats.reset();
            secondaryEncoderStats.reset();
            // Rebuilt so the encoder matrix matches the current camera config and rotation before
            // the first encoded frame.
            updateDisplayMatrix(0, 0);
        }

        /**
         * Shared by both outputs. The parameter names say primary, but the secondary encoder and
         * stats come through the same parameters.
         */
        private static void stopEncoder(boolean sync, VideoEncoderCore videoEncoder, TextureMovieEncoder2 movieEncoder, WindowSurface primaryEncoderSurface, EncoderStats primaryEncoderStats) {
            if (movieEncoder != null) {
                Log.debug(tag, "stopping recorder, mVideoEncoder=" + String.valueOf(movieEncoder));
                // The encoded byte count is read before stopping, so the stats keep the final size
                // even though the encoder is dropped afterwards.
                primaryEncoderStats.frame.encodedBytes = videoEncoder.getEncodedBytes();
                if (sync) {
                    movieEncoder.stopAndWait();
                } else {
                    movieEncoder.stopRecording();
                }
            }
            // The encoder surface is released whether or not an encoder existed, as long as the
            // surface itself was created.
            if (primaryEncoderSurface != null) {
                primaryEncoderSurface.f();
            }
        }

        /**
         * Only the references are dropped. The stop and surface release already happened in
         * stopEncoder.
         */
        private void releaseEncoders() {
            movieEncoder = null;
            secondaryMovieEncoder = null;
            primaryEncoderSurface = null;
            secondaryEncoderSurface = null;
        }

        /**
         * Pauses encoding and adds the time spent encoding so far to the given stats.
         */
        private synchronized void handlePause(EncoderStats primaryEncoderStats, VideoEncoderCore videoEncoder) {
            Log.debug(tag, "handlePause");
            isPaused = true;
            // Example: firstTime 10,000 ms and now 13,500 ms add 3,500 to thirdTime. firstTime
            // goes to 0, so drawFrame restarts the window on the next encoded frame.
            if (primaryEncoderStats.timeStat.firstTime != 0) {
                primaryEncoderStats.timeStat.thirdTime += SystemClock.elapsedRealtime() - primaryEncoderStats.timeStat.firstTime;
                primaryEncoderStats.timeStat.firstTime = 0;
            }
            if (videoEncoder != null) {
                primaryEncoderStats.frame.encodedBytes = videoEncoder.getEncodedBytes();
            }
        }

        /**
         * Synchronized with handlePause and the firstTime check in drawFrame. Only the primary
         * stats are returned, and the time window is closed the same way handlePause closes it.
         */
        public final synchronized EncoderStats getEncoderStats() {
            if (movieEncoder != null) {
                primaryEncoderStats.frame.encodedBytes = videoEncoder.getEncodedBytes();
            }

            if (primaryEncoderStats.timeStat.firstTime != 0) {
                primaryEncoderStats.timeStat.thirdTime += SystemClock.elapsedRealtime() - primaryEncoderStats.timeStat.firstTime;
                primaryEncoderStats.timeStat.firstTime = 0;
            }
            return new EncoderStats(primaryEncoderStats);
        }

        /**
         * Returns the shared static object. The outer getRenderStats is the one that copies it.
         */
        public final RenderStats getRenderStats() {
            markStatsEnd();
            return primaryRenderStats;
        }

        public static void resetStats() {
            resetRenderStats(primaryRenderStats);
            resetRenderStats(secondaryRenderStats);
        }

        /**
         * Resetting also restarts the time window at now, with secondTime 0 so markStatsEnd can
         * close it again.
         */
        private static void resetRenderStats(RenderStats renderStats) {
            renderStats.reset();
            renderStats.timeStat.firstTime = SystemClock.elapsedRealtime();
            renderStats.timeStat.secondTime = 0;
        }

        private synchronized void markStatsEnd() {
            // Runs only while secondTime is 0. Example: firstTime 5,000 and now 9,000 add 4,000 to
            // thirdTime. Later calls add nothing until a reset or surface-available clears
            // secondTime.
            if (primaryRenderStats.timeStat.secondTime == 0) {
                primaryRenderStats.timeStat.secondTime = SystemClock.elapsedRealtime();
                primaryRenderStats.timeStat.thirdTime += primaryRenderStats.timeStat.secondTime - primaryRenderStats.timeStat.firstTime;
            }
            if (secondaryRenderStats.timeStat.secondTime == 0) {
                secondaryRenderStats.timeStat.secondTime = SystemClock.elapsedRealtime();
                secondaryRenderStats.timeStat.thirdTime += secondaryRenderStats.timeStat.secondTime - secondaryRenderStats.timeStat.firstTime;
            }
        }

        @Override
        public void onError(Exception savedException) {
            if (mainHandler != null) {
                mainHandler.sendMessage(mainHandler.obtainMessage(MainHandler.MSG_PREVIEW_FAILED, savedException));
            }
        }
    }

    /**
     * Counts frames and bytes for one encoder output. timeStat.thirdTime accumulates encoding time
     * across pauses.
     */
    public static class EncoderStats {
        public Frame frame = new Frame();
        public TimeStat timeStat = new TimeStat();

        public EncoderStats() {
        }

        /**
         * Deep copy of both parts, so the snapshot does not change as the render thread keeps
         * counting.
         */
        public EncoderStats(EncoderStats src) {
            frame = new Frame(src.frame);
            timeStat = new TimeStat(src.timeStat);
        }

        public final void reset() {
            frame.reset();
            timeStat.reset();
        }

        public static class Frame {
            public int encodedFrames;
            /**
             * Held as an int, read from the encoder at pause, stop and stats time.
             */
            public int encodedBytes;
            public int droppedFrames;
            public int pausedFrames;

            public Frame() {
                reset();
            }

            public Frame(Frame src) {
                encodedFrames = src.encodedFrames;
                encodedBytes = src.encodedBytes;
                droppedFrames = src.droppedFrames;
                pausedFrames = src.pausedFrames;
            }

            public final void reset() {
                encodedFrames = 0;
                encodedBytes = 0;
                droppedFrames = 0;
                pausedFrames = 0;
            }
        }
    }

    /**
     * Counts camera frames and the time the render thread had a surface.
     */
    public static class RenderStats {
        public Frame frame = new Frame();
        public TimeStat timeStat = new TimeStat();

        public RenderStats() {
        }

        /**
         * Deep copy, so snapshots stay fixed while the static stats keep changing.
         */
        public RenderStats(RenderStats src) {
            frame = new Frame(src.frame);
            timeStat = new TimeStat(src.timeStat);
        }

        public final void reset() {
            frame.reset();
            timeStat.reset();
        }

        public static class Frame {
            /**
             * Every latched camera frame adds to totalFrames. While an output path is set, each
             * frame then adds to either recordedFrames or skippedFrames, depending on whether
             * recording is active.
             */
            public long totalFrames;
            public long recordedFrames;
            public long skippedFrames;

            public Frame() {
                reset();
            }

            public Frame(Frame src) {
                totalFrames = src.totalFrames;
                recordedFrames = src.recordedFrames;
                skippedFrames = src.skippedFrames;
            }

            final void reset() {
                totalFrames = 0;
                recordedFrames = 0;
                skippedFrames = 0;
            }
        }
    }

    /**
     * Carries the camera-start failure as its cause through initCause in MainHandler.
     */
    public static class PreviewFailedException extends Exception {
    }
}
