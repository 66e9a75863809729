/*
 * Wraps a platform codec with lifecycle tracking and buffer bookkeeping. codecState follows the
 * configure, start, stop and release calls. bufferPool counts three things: input indices held by
 * the caller, inputs queued but not yet matched by output, and output buffers not yet released.
 * Input goes through dequeueInputBuffer, then getInputBuffer, then queueInputBuffer. Output goes
 * through dequeueOutput, then getOutputBuffer or getBufferInfo, then releaseOutputBuffer.
 * handleOutputEos gates both dequeues once end of stream is set, and it flushes or restarts the
 * codec after the last output buffer is released. Codec queue, dequeue and release calls are
 * serialized by lock.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.SystemClock;

import com.belrorix.camerakit.internal.*;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public class MediaCodecWrapper2 {

	public MediaCodec.BufferInfo bufferInfo = null;
	public ExecutionMode2 mode = ExecutionMode2.SYNC;
	public int inputCalls = 0;
	public int outputCalls = 0;

	/**
	 * Uptime of the latest queueInputBuffer call. Zero means none since the last reset, which
	 * turns off the timeout-based forced release.
	 */
	public long lastQueueTimeMs = 0L;
	/**
	 * Counts output dequeues since the last returned buffer or reset. It drives forced release
	 * only when outputTimeoutMs is -1.
	 */
	public int idleDequeueCount = 0;
	public int forcedReleaseCount = 0;
	/**
	 * Set by every queueInputBuffer call and consumed after output end of stream to decide whether
	 * the codec is flushed.
	 */
	public AtomicBoolean flushRequested = new AtomicBoolean(false);
	public CodecState bufferState = CodecState.CLEARED;

	public final AtomicReference<CodecState2> codecState;

	public final PendingBufferCounter bufferPool;

	/**
	 * Opened during FLUSHING once no queued or held output buffers remain, and also on flush and
	 * on release.
	 */
	public final ConditionVariable bufferAvailable;

	/**
	 * When set, a decoder with no queued input returns -1 from output dequeue without calling the
	 * codec.
	 */
	public boolean decoderFlag;

	/**
	 * The limit starts at 0, so the first IllegalStateException from the codec's output dequeue is
	 * rethrown and then wrapped in CodecStateException.
	 */
	public int maxIllegalStateRetries;
	public int illegalStateRetries;

	public final LogContext logger;

	public PlatformCodec mediaCodec;

	public final CodecType2 codecType;
	public final CodecRecoveryHelper recoveryHelper;

	public final ReentrantLock lock;

	/**
	 * Input dequeue waits 10000 microseconds, which is 10 ms.
	 */
	public final long dequeueTimeoutUs;
	/**
	 * With -1, forced release counts idle dequeues. Any other value is the number of milliseconds
	 * since the last queue after which one queued input is dropped.
	 */
	public final long outputTimeoutMs;

	/**
	 * Opens only while FLUSHING and only when both counts are zero. For example, internal 0 and
	 * output 1 keeps it closed until releaseOutputBuffer brings output to 0.
	 */
	public static void openIfFlushed(MediaCodecWrapper2 codec) {
		if (codec.codecState.get() == CodecState2.FLUSHING
				&& !(codec.bufferPool.internalPendingBuffers.get() > 0 || codec.hasPendingOutput())) {
			Arrays.copyOf(new Object[0], 0);
			codec.bufferAvailable.open();
		}
	}

	/**
	 * For input it returns true, meaning block, whenever any end-of-stream state is set. For
	 * output it returns true only while output end of stream has arrived and buffers are still
	 * held. Once they are all released it flushes and resets if input was queued since the last
	 * flush, or otherwise just marks STARTED, and then returns false.
	 */
	private boolean handleOutputEos(boolean isInputStage) {
		boolean ret = false;
		if (isInputStage) {
			return this.bufferState != CodecState.CLEARED;
		} else {
			if (this.bufferState == CodecState.OUTPUT_EOS_RECEIVED) {
				if (this.hasPendingOutput()) {
					Arrays.copyOf(new Object[]{Integer.valueOf(this.bufferPool.outputPendingBuffers.get())}, 1);
					return true;
				} else {
					Arrays.copyOf(new Object[0], 0);

					this.illegalStateRetries = 0;
					if (this.flushRequested.getAndSet(false)) {
						Arrays.copyOf(new Object[0], 0);

						this.mediaCodec.flush();
						PendingBufferCounter pool = this.bufferPool;
						pool.inputPendingBuffers.clear();
						pool.internalPendingBuffers.set(0);
						pool.outputPendingBuffers.set(0);
						this.bufferAvailable.open();
						this.bufferInfo = new MediaCodec.BufferInfo();
						this.idleDequeueCount = 0;
						this.lastQueueTimeMs = 0L;
						this.bufferState = CodecState.CLEARED;
						// In async mode the platform codec needs start() again after flush, so the
						// state becomes IDLE and start() will not skip.
						this.codecState.set(this.mode == ExecutionMode2.ASYNC ? CodecState2.IDLE : CodecState2.STARTED);

						Arrays.copyOf(new Object[0], 0);
					} else {
						this.codecState.set(CodecState2.STARTED);
					}

					this.bufferState = CodecState.CLEARED;
					Arrays.copyOf(new Object[0], 0);

					return ret;
				}
			} else {
				return ret;
			}
		}
	}

	public boolean hasPendingOutput() {
		return this.bufferPool.outputPendingBuffers.get() > 0;
	}

	/**
	 * Returns null for an index that dequeueInputBuffer did not hand out or that was already
	 * queued. Lollipop and later use the per-index getter, and older levels use the buffer array.
	 */
	public ByteBuffer getInputBuffer(int bufferIndex) {
		if (!this.bufferPool.inputPendingBuffers.contains(bufferIndex)) {
			return null;
		}
		if (ApiLevel.isLollipop) {
			return this.mediaCodec.getInputBuffer(bufferIndex);
		}
		return this.mediaCodec.getInputBuffers()[bufferIndex];
	}

	public void queueInputBuffer(int inputBufferIndex, int offset, int size, long presentationTimeUs, int flags) {
		// The index moves from held to queued. The internal count drops again when output is
		// dequeued or a forced release happens.
		this.bufferPool.inputPendingBuffers.remove(inputBufferIndex);
		this.bufferPool.internalPendingBuffers.incrementAndGet();
		this.lock.lock();
		try {
			this.mediaCodec.queueInputBuffer(inputBufferIndex, offset, size, presentationTimeUs, flags);
		} finally {
			this.lock.unlock();
		}
		this.lastQueueTimeMs = SystemClock.uptimeMillis();
		this.flushRequested.set(true);
	}

	private int dequeueOutputBuffer(long timeoutMs) {
		try {
			Integer.valueOf(this.outputCalls++);
			// Returns -1 while output end-of-stream buffers are still unreleased.
			boolean eosPending = this.handleOutputEos(false);
			int status = -1;
			if (eosPending) {
				return -1;
			}
			try {
				if (this.decoderFlag && codecType == CodecType2.DECODER && this.bufferPool.internalPendingBuffers.get() <= 0) {
					return -1;
				}

				this.idleDequeueCount++;
				this.lock.lock();

				try {
					// When an IllegalStateException is tolerated, status stays -1 and the call
					// acts like a timeout.
					status = this.mediaCodec.dequeueOutputBuffer(this.bufferInfo, timeoutMs);
				} catch (IllegalStateException e) {
					if (this.illegalStateRetries >= this.maxIllegalStateRetries) {
						throw e;
					}
					NoArgFunction message = () -> "Ignore IllegalStateException from dequeueOutputBuffer";
					this.illegalStateRetries++;
				} finally {
					this.lock.unlock();
				}

				if (status >= 0) {
					// Each returned buffer must go through releaseOutputBuffer to bring this count
					// back down.
					this.bufferPool.outputPendingBuffers.incrementAndGet();
					if (this.bufferState == CodecState.INPUT_EOS_MARKED) {
						MediaCodec.BufferInfo info = this.bufferInfo;
						int flags = info.flags;
						// After input end of stream the end-of-stream flag is cleared from
						// bufferInfo, and bufferState records it instead.
						if ((flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
							info.flags = flags & ~MediaCodec.BUFFER_FLAG_END_OF_STREAM;
							this.bufferState = CodecState.OUTPUT_EOS_RECEIVED;
							Arrays.copyOf(new Object[0], 0);
						}
					}
				}

				Integer.valueOf(status);
				Integer.valueOf(this.bufferInfo.size);
				Integer.valueOf(this.bufferInfo.flags);

				// Each output buffer uses up one queued input. With no output, one input is still
				// dropped after five idle dequeues when outputTimeoutMs is -1, or after the
				// timeout passes otherwise. For example, with outputTimeoutMs 0, a queue at 1000
				// and an empty dequeue at 1001 give 1 > 0, so one input is released.
				if (this.bufferPool.internalPendingBuffers.get() > 0) {
					if (status >= 0) {
						this.bufferPool.releaseInternalBuffer();
						this.idleDequeueCount = 0;
					} else if (this.outputTimeoutMs == -1L) {
						if (this.idleDequeueCount >= 5) {
							Arrays.copyOf(new Object[0], 0);

							this.idleDequeueCount = 0;
							this.bufferPool.releaseInternalBuffer();
							++this.forcedReleaseCount;
						}
					} else if (this.lastQueueTimeMs != 0L
							&& SystemClock.uptimeMillis() - this.lastQueueTimeMs > this.outputTimeoutMs) {
						Arrays.copyOf(new Object[0], 0);

						this.bufferPool.releaseInternalBuffer();
						++this.forcedReleaseCount;
					}
				}

				// No more output follows end of stream, so the queued count is cleared, and a
				// flush waiter may be released.
				if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
					Arrays.copyOf(new Object[]{Integer.valueOf(this.bufferPool.internalPendingBuffers.get())}, 1);

					this.idleDequeueCount = 0;
					PendingBufferCounter pool = this.bufferPool;
					pool.internalPendingBuffers.set(0);
					openIfFlushed(pool.owner);
				}

				return status;
			} catch (IllegalStateException iex) {
				String msg = "Failed to dequeue output buffer: " + iex;
				if (this.bufferInfo != null) {
					msg = msg + " outputBufferInfo:[offset:" + this.bufferInfo.offset + ", size:" + this.bufferInfo.size + ", presentationTimeUs:" + this.bufferInfo.presentationTimeUs + ", flags:" + this.bufferInfo.flags + "]" + ", pendingBuffer:" + this.bufferPool.internalPendingBuffers.get() + ", tag:" + this.logger.tag;
				} else {
					msg = msg + " outputBufferInfo:null";
				}

				LogContext.discardAll();
				throw new CodecStateException(CodecErrorType.CODEC_DEQUEUE_ERROR, this.codecState.get(), iex, msg);
			}
		} catch (Throwable t) {
			// Rethrows the throwable unchanged.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Does nothing when already STARTED. On API 21 and later, a recoverable CodecException leads
	 * to stop, a new prepare through recoveryHelper and a second start, while other failures
	 * become PlaybackException. Success resets bufferInfo and bufferState, and any exception sets
	 * ERROR and is rethrown.
	 */
	public void start() {
		try {
			if (this.codecState.get() == CodecState2.STARTED) {
				Arrays.copyOf(new Object[0], 0);
				return;
			}
			try {
				Arrays.copyOf(new Object[0], 0);
				if (Build.VERSION.SDK_INT >= 21) {
					try {
						this.mediaCodec.start();
					} catch (IllegalStateException e) {
						if (!(e instanceof MediaCodec.CodecException)) {
							throw new PlaybackException("Catch IllegalStateException above Lollipop", e, null, 4);
						}

						MediaCodec.CodecException codecException = (MediaCodec.CodecException) e;
						Arrays.copyOf(new Object[]{codecException.getDiagnosticInfo()}, 1);

						if (!codecException.isRecoverable()) {
							if (codecException.isTransient()) {
								throw new PlaybackException("Transient codec exception, diagnostic info: " + codecException.getDiagnosticInfo(), e, (byte) 0);
							}
							throw new PlaybackException("Unexpected codec exception, diagnostic info: " + codecException.getDiagnosticInfo(), e, (byte) 0);
						}

						Arrays.copyOf(new Object[0], 0);
						this.mediaCodec.stop();
						recoveryHelper.prepare(mediaCodec);
						this.mediaCodec.start();
					}
				} else {
					try {
						this.mediaCodec.start();
					} catch (IllegalStateException e) {
						throw new PlaybackException("Catch IllegalStateException under Lollipop", e, null, 4);
					}
				}

				this.bufferInfo = new MediaCodec.BufferInfo();
				this.bufferState = CodecState.CLEARED;
				Arrays.copyOf(new Object[0], 0);
				this.codecState.set(CodecState2.STARTED);
				return;
			} catch (Exception e) {
				this.codecState.set(CodecState2.ERROR);
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Runs recoveryHelper.prepare on the codec and is skipped when already CONFIGURED. On failure
	 * the state becomes ERROR.
	 */
	public void configure() {
		if (this.codecState.get() == CodecState2.CONFIGURED) {
			Arrays.copyOf(new Object[0], 0);
			return;
		}

		try {
			Arrays.copyOf(new Object[0], 0);
			this.recoveryHelper.prepare(this.mediaCodec);
			this.codecState.set(CodecState2.CONFIGURED);
			return;
		} catch (Exception e) {
			this.codecState.set(CodecState2.ERROR);
			throw e;
		}
	}

	public void stop() {
		try {
			if (this.codecState.get() == CodecState2.STOPPED) {
				Arrays.copyOf(new Object[0], 0);
				return;
			}

			try {
				Arrays.copyOf(new Object[0], 0);
				this.mediaCodec.stop();
				this.codecState.set(CodecState2.STOPPED);
				Arrays.copyOf(new Object[0], 0);
				return;
			} catch (Exception e) {
				Arrays.copyOf(new Object[0], 0);

				// Built before the state is set to ERROR, so it records the state that stop failed
				// from.
				CodecStateException stopError = new CodecStateException(CodecErrorType.CODEC_STOP_ERROR, this.codecState.get(), e, null);
				this.codecState.set(CodecState2.ERROR);
				throw stopError;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Releases the codec, zeroes every counter and opens bufferAvailable, which frees any thread
	 * blocked on it. Exceptions are swallowed and leave the state as ERROR.
	 */
	public void release() {
		try {
			Arrays.copyOf(new Object[0], 0);

			this.mediaCodec.release();
			PendingBufferCounter pool = this.bufferPool;
			pool.inputPendingBuffers.clear();
			pool.internalPendingBuffers.set(0);
			pool.outputPendingBuffers.set(0);
			this.bufferAvailable.open();
			this.idleDequeueCount = 0;
			this.lastQueueTimeMs = 0L;
			this.codecState.set(CodecState2.RELEASED);
		} catch (Exception e) {
			LogContext.discardAll();
			this.codecState.set(CodecState2.ERROR);
		}
	}

	/**
	 * Returns -1 without calling the codec once end of stream is set. A non-negative index is
	 * recorded as held, so getInputBuffer will accept it.
	 */
	public int dequeueInputBuffer() {
		long timeoutUs = this.dequeueTimeoutUs;
		Integer.valueOf(this.inputCalls++);
		int inputBufferIndex;
		if (this.handleOutputEos(true)) {
			inputBufferIndex = -1;
		} else {
			this.lock.lock();
			try {
				inputBufferIndex = this.mediaCodec.dequeueInputBuffer(timeoutUs);
			} finally {
				this.lock.unlock();
			}
			if (inputBufferIndex >= 0) {
				this.bufferPool.inputPendingBuffers.add(inputBufferIndex);
			}
			Integer.valueOf(inputBufferIndex);
		}

		return inputBufferIndex;
	}

	/**
	 * Ignores INFO_TRY_AGAIN_LATER and reads the output format when a format change is reported.
	 */
	public void handleDequeueStatus(int dequeueIndex) {
		if (dequeueIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
			return;
		}
		Arrays.copyOf(new Object[]{Integer.valueOf(dequeueIndex)}, 1);
		if (dequeueIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
			Arrays.copyOf(new Object[]{this.mediaCodec.getOutputFormat()}, 1);
		}
	}

	/**
	 * Reads the flags of the most recent output dequeue. bufferInfo is null until start().
	 */
	public boolean isCodecConfig() {
		if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
			Arrays.copyOf(new Object[0], 0);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reports false after input end of stream was marked, because output dequeue then strips the
	 * flag and records it in bufferState instead.
	 */
	public boolean isOutputEos() {
		if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Release failures are swallowed. The held-output count still drops, which can open
	 * bufferAvailable while flushing. After output end of stream, it can also run the flush or
	 * restart in handleOutputEos.
	 */
	public void releaseOutputBuffer(int index, boolean render) {
		this.lock.lock();
		try {
			mediaCodec.releaseOutputBuffer(index, render);
		} catch (Exception e) {
			NoArgFunction message = () -> String.format(Locale.ENGLISH,
					"Error releasing output buffer, index=%d, render=%b, message=%s", Integer.valueOf(index),
					Boolean.valueOf(render), e.toString());
		}
		this.lock.unlock();
		PendingBufferCounter pool = this.bufferPool;
		pool.outputPendingBuffers.decrementAndGet();
		openIfFlushed(pool.owner);
		this.handleOutputEos(false);
	}

	/**
	 * Lollipop and later use the per-index getter, and older levels use the buffer array. A null
	 * result is rejected by checkNotNull.
	 */
	public ByteBuffer getOutputBuffer(int bufferIndex) {
		return NullChecks.checkNotNull(ApiLevel.isLollipop
				? this.mediaCodec.getOutputBuffer(bufferIndex)
				: this.mediaCodec.getOutputBuffers()[bufferIndex]);
	}

	public final void setParameters(Bundle bundle) {
		Arrays.copyOf(new Object[0], 0);
		this.mediaCodec.setParameters(bundle);
	}

	public int dequeueOutput(long timeoutMs) {
		return this.dequeueOutputBuffer(timeoutMs);
	}

	/**
	 * Sends codec callbacks through a delegate and switches to ASYNC, so a flush after end of
	 * stream sets the state to IDLE.
	 */
	public final void setCallback(CodecCallback callback, Handler handler) {
		CodecCallbackDelegate callbackDelegate = new CodecCallbackDelegate(this, callback);
		mediaCodec.setCallback(callbackDelegate, handler);
		this.mode = ExecutionMode2.ASYNC;
	}

	public MediaCodec.BufferInfo getBufferInfo() {
		return this.bufferInfo;
	}

	/**
	 * Starts IDLE with bufferAvailable open, decoderFlag on and no tolerated
	 * IllegalStateExceptions. bufferInfo stays null until start(), so start must come before
	 * output dequeues and flag checks.
	 */
	public MediaCodecWrapper2(CacheKey key, PlatformCodec codec, CodecType2 codecType, CodecRecoveryHelper recoveryHelper) {
		this.codecState = new AtomicReference<CodecState2>(CodecState2.IDLE);
		this.bufferPool = new PendingBufferCounter(this);
		this.bufferAvailable = new ConditionVariable(true);
		this.decoderFlag = true;
		this.maxIllegalStateRetries = 0;
		this.illegalStateRetries = 0;
		// The log tag is built from the key's type and index plus the codec name.
		this.logger = new LogContext("Codec", (new CacheKey(key.type, key.index, codec.getName())));
		this.mediaCodec = codec;
		this.codecType = codecType;
		this.recoveryHelper = recoveryHelper;
		this.lock = new ReentrantLock();
		this.dequeueTimeoutUs = 10000L;
		this.outputTimeoutMs = 0L;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
