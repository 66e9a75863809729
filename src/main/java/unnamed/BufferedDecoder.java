/*
 * Runs decode on its own thread over fixed pools of input and output buffers, all guarded by lock.
 * A caller takes a free input with b(), hands it back filled through a(Object), and polls finished
 * outputs with a(). decodeNextFrame pairs the oldest queued input with a free output and decodes
 * outside the lock. A decode error is stored and rethrown by later a() or b() calls until flush()
 * clears it.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferedDecoder<I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends Exception> implements MediaDecoder {
    public final I[] availableInputs;
    public final ArrayDeque<I> inputQueue;
    public final O[] availableOutputs;
    public final ArrayDeque<O> outputQueue;
    public final Object lock;
    public final Thread decodeThread;
    public   I currentInput;
    public E exception;

    public boolean flushing;
    public boolean released;
    public int availableInputCount;
    public int availableOutputCount;
    public int droppedFrames;

    public final boolean decodeNextFrame() throws InterruptedException {
        DecoderInputBuffer input;
        DecoderOutputBuffer output;
        boolean resetDecoder;
        synchronized (lock) {
            // Sleeps until released, or until a queued input and a free output both exist;
            // wakeDecoder and release notify this wait.
            while (!released && !(!inputQueue.isEmpty() && availableOutputCount > 0)) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            input = inputQueue.removeFirst();
            output = availableOutputs[--availableOutputCount];
            // Takes the flush flag and clears it, so decode resets only for the first input after
            // a flush.
            resetDecoder = flushing;
            flushing = false;
        }

        // Flag 4 on the input is copied to the output, and decode is skipped for that buffer.
        if (input.c(4)) {
            output.b(4);
        } else {
            if (input.c(Integer.MIN_VALUE)) {
                output.b(Integer.MIN_VALUE);
            }
            E error; try {
                error = decode((I) input, (O) output, resetDecoder);
            } catch (RuntimeException e) {
                error = (E) new ie("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                error = (E) new ie("Unexpected decode error", e);
            }

            if (error != null) {
                // The error is published under lock, so maybeThrowException on the caller's thread
                // sees it.
                synchronized (lock) {
                    exception = error;
                }
                return false;
            }
        }

        synchronized (lock) {
            // flushing is true here only if flush ran while decode worked without the lock, so
            // that stale output is dropped with c() and not queued.
            if (!flushing) {
                if (!output.c(Integer.MIN_VALUE)) {
                    // Outputs flagged Integer.MIN_VALUE are counted, not queued, and the next
                    // queued output carries that count in b. For example, two flagged outputs and
                    // then a normal one give b = 2.
                    output.b = droppedFrames;
                    droppedFrames = 0;
                    outputQueue.addLast((O) output);
                } else {
                    droppedFrames++;
                    output.c();
                }
            } else {
                output.c();
            }

            recycleInputBuffer((I) input);
        }
        return true;
    }

    @Override
    public void a(Object bufferObject) {
        // Only the buffer last handed out by b() is accepted; clearing currentInput lets b() hand
        // out the next one.
        DecoderInputBuffer subtitleInputBuffer = (DecoderInputBuffer) bufferObject;
        synchronized (lock) {
            maybeThrowException();
            LensesUtils.checkArgument(subtitleInputBuffer == currentInput);
            inputQueue.addLast((I) subtitleInputBuffer);
            wakeDecoder();
            currentInput = null;
        }
    }

    private void recycleInputBuffer(I inputBuffer) {
        inputBuffer.b();
        availableInputs[availableInputCount++] = inputBuffer;
    }

    private I dequeueInputBuffer2() {
        synchronized (lock) {
            maybeThrowException();
            // Only one input may be out at a time, so a second b() before a() fails checkState; an
            // empty pool gives null.
            LensesUtils.checkState(currentInput == null);
            I buffer;
            buffer = availableInputCount == 0 ? null : availableInputs[--availableInputCount];
            currentInput = buffer;
            return buffer;
        }
    }

    private O dequeueOutputBuffer2() {
        synchronized (lock) {
            maybeThrowException();
            return outputQueue.isEmpty() ? null : outputQueue.removeFirst();
        }
    }

    private void maybeThrowException() {
        E exception = this.exception;
        if (exception != null) {
            throw BufferedDecoder.<RuntimeException>sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public abstract E decode(I inputBuffer, O outputBuffer, boolean resetDecoder);

    @Override
    public Object a() {
        return dequeueOutputBuffer2();
    }

    @Override
    public Object b() {
        return dequeueInputBuffer2();
    }

    /**
     * Returns every pending input to the pool, including one still held by the caller, drops
     * queued outputs with c(), and clears any stored error.
     */
    @Override
    public final void flush() {
        synchronized (lock) {
            flushing = true;
            droppedFrames = 0;
            if (currentInput != null) {
                recycleInputBuffer(currentInput);
                currentInput = null;
            }
            while (!inputQueue.isEmpty()) {
                recycleInputBuffer(inputQueue.removeFirst());
            }
            while (!outputQueue.isEmpty()) {
                outputQueue.removeFirst().c();
            }
            exception = null;
        }
    }

    /**
     * Once released, decodeNextFrame returns false; join waits for decodeThread, and an interrupt
     * during the wait is kept as interrupt status.
     */
    @Override
    public void release() {
        synchronized (lock) {
            released = true;
            lock.notify();
        }
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Only the first two slots of each array are filled and counted, so both arrays need a length
     * of at least two; the subclass must be an ee for the output cast.
     */
    public BufferedDecoder(I[] inputBuffers, O[] outputBuffers) {
        lock = new Object();
        inputQueue = new ArrayDeque<>();
        outputQueue = new ArrayDeque<>();
        availableInputs = inputBuffers;
        availableInputCount = 2;
        for (int i = 0; i < availableInputCount; i++) {
            availableInputs[i] = (I) new ke();
        }
        availableOutputs = outputBuffers;
        availableOutputCount = 2;
        for (int i = 0; i < availableOutputCount; i++) {
            ee subtitleDecoder = (ee) this;
            availableOutputs[i] = (O) new fe(subtitleDecoder);
        }
        decodeThread = new DecoderThread(this);
        decodeThread.start();

    }

    public final void wakeDecoder() {
        // Must run with lock held, because notify needs the monitor; it wakes the decoder only
        // when decodeNextFrame's wait condition holds.
        if ((!inputQueue.isEmpty()) && (availableOutputCount > 0)) {
            lock.notify();
        }
    }
}
