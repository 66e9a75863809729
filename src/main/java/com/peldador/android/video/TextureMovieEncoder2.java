package com.peldador.android.video;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

/**
 * Runs a {@link VideoEncoderCore} on a dedicated encoder thread.
 */
public class TextureMovieEncoder2 implements Runnable {
    private static final String TAG = TextureMovieEncoder2.class.getSimpleName();

    /**
     * Guards running, ready and the creation and clearing of encoderHandler; the constructor and
     * stopAndWait wait on it.
     */
    private final Object lock = new Object();
    private boolean running;
    private boolean ready;
    private VideoEncoderCore encoderCore;
    private ErrorListener errorListener;
    private volatile EncoderHandler encoderHandler;

    /**
     * Error listener interface
     */
    public interface  ErrorListener {
        void onError(Exception e);
    }

    /**
     * Encoder constructor.
     */
    public TextureMovieEncoder2(VideoEncoderCore encoderCore, ErrorListener errorListener) {
        Log.d(TAG, "Encoder: startRecording()");

        // Start the encoder
        this.encoderCore = encoderCore;
        this.errorListener = errorListener;
        // Blocks until the encoder thread has built its handler, so stopRecording or drain called
        // right after construction reaches the handler.
        synchronized (lock) {
            if (running) {
                Log.w(TAG, "Encoder thread already running");
                return;
            }
            running = true;
            new Thread(this, "TextureMovieEncoder").start();
            // The loop covers spurious wakeups. Interrupts are swallowed, so the constructor
            // returns only once ready is true.
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }
    }

    /**
     * Tells the video recorder to stop recording.
     * <p>
     * Returns immediately; the encoder may not yet be finished creating
     * the movie.
     */
    public final void stopRecording() {
        synchronized (lock) {
            if (encoderHandler != null) {
                encoderHandler.sendMessage(encoderHandler.obtainMessage(EncoderHandler.MSG_STOP_RECORDING));
            }
        }
    }

    /**
     * Stops recording and blocks until the encoder thread has exited.
     */
    public final void stopAndWait() {
        stopRecording();
        synchronized (lock) {
            // ready is cleared only at the end of run, after the Looper has quit and the encoder
            // core has been drained and released.
            while (ready == true) {
                try {
                    lock.wait();
                } catch (InterruptedException ie) {
                    // ignore
                }
            }
        }
    }

    /**
     * Asks the encoder thread to drain all available encoded output.
     */
    public final void drain() {
        synchronized (lock) {
            // Before the thread is ready, or after it has exited, a drain request is dropped.
            if (!ready) {
                return;
            }
        }

        // Tell the Handler to drain
        encoderHandler.sendMessage(encoderHandler.obtainMessage(EncoderHandler.MSG_DRAIN));

        return;
    }

    /**
     * Encoder thread entry point.  Establishes Looper/Handler and waits for messages.
     * <p>
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
        // Must come before the Handler is created, because the Handler binds to this thread's
        // Looper.
        Looper.prepare();
        synchronized (lock) {
            // Create a handler.  The handler will be used to dispatch commands to the
            // encoder thread.
            encoderHandler = new EncoderHandler(this);
            ready = true;
            lock.notify();                  // signal the constructor
        }

        // An exception from a message, such as an unknown what or a failing drain, ends the loop.
        // It is reported, then the core is still drained and released.
        try {
            Looper.loop();
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(e);
            }

            // Release the encoder
            try {
                handleStopRecording();
            } catch (Exception e1) {
                Log.e(TAG, "exception cleaning up:" + e1);
            }
        }

        Log.d(TAG, "Encoder thread exiting");
        // Clearing ready and notifying lets stopAndWait return.
        synchronized (lock) {
            running = false;
            ready = false;
            encoderHandler = null;
            lock.notify();
        }
    }

    /**
     * Drains and releases the encoder core.
     */
    private void handleStopRecording() {
        Log.d(TAG, "handleStopRecording");

        // Each step is caught on its own so a failed drain still lets the release run.
        try { encoderCore.drainEncoder(true); } catch (Exception e) {Log.e(TAG, "handleStopRecording:drainEncoder exception:"+e);}
        try { encoderCore.releaseEncoder(); } catch (Exception e) {Log.e(TAG, "handleStopRecording:releaseEncoder exception:"+e);}
    }

    /**
     * Handler for EncoderThread.  Used for messages sent from the UI thread (or whatever
     * is driving the encoder) to the encoder thread.
     * <p>
     * The object is created on the encoder thread.
     */
    private static class EncoderHandler extends Handler {
        public static final int MSG_STOP_RECORDING = 1;
        public static final int MSG_DRAIN = 2;

        /**
         * Weak, so the handler alone does not keep the encoder reachable; if it has been
         * collected, messages are dropped with a warning.
         */
        private WeakReference<TextureMovieEncoder2> encoderRef;

        /**
         * Constructor.  Instantiate object in encoder thread.
         */
        public EncoderHandler(TextureMovieEncoder2 encoder) {
            encoderRef = new WeakReference<TextureMovieEncoder2>(encoder);
        }

        @Override  // runs on encoder thread
        public void handleMessage(Message inputMessage) {
            int what = inputMessage.what;
            Object obj = inputMessage.obj;

            TextureMovieEncoder2 encoder = encoderRef.get();
            if (encoder == null) {
                Log.w(TAG, "EncoderHandler.handleMessage: encoder is null");
                return;
            }

            switch (what) {
                case MSG_STOP_RECORDING:
                    encoder.handleStopRecording();
                    // Quitting ends Looper.loop, so run goes on to its exit bookkeeping.
                    Looper.myLooper().quit();
                    break;
                case MSG_DRAIN:
                    // false drains what is available without signalling end of stream.
                    encoder.encoderCore.drainEncoder(false);
                    break;
                default:
                    throw new RuntimeException("Unhandled msg what=" + what);
            }
        }
    }
}
