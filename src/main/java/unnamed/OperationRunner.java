/*
 * Runs one audio-effect step on a component graph. Each input buffer goes through the core
 * manager's sound effects, and the default value is returned when the graph is disposed. runAsync
 * and observe defer the work into a Single2, while run calls execute synchronously. bufferRef
 * holds a record of the last buffer, shared across calls, so audio parameters are only resent when
 * they change.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class OperationRunner implements RequestResolver {

	public final ComponentGraph source;
	public final boolean trace;
	public final String name;
	public final boolean checkThread;
	public final Object defaultValue;
	/**
	 * execute casts this value to PooledByteBuffer and reads its fields, so it must hold a buffer
	 * before the first call.
	 */
	public final ValueHolder4 bufferRef;
	public final CopyOnWriteArrayList<OperationListener> listeners;
	public final TimeConverter clock;
	public final MediaComponent timer;

	public OperationRunner(ComponentGraph source, String name, Object defaultValue, ValueHolder4 holder) {
		this.source = source;
		this.trace = false;
		this.name = name;
		// This constructor is the only assignment, so the thread check and attach in execute never
		// run here.
		this.checkThread = false;
		this.defaultValue = defaultValue;
		this.bufferRef = holder;
		this.listeners = new CopyOnWriteArrayList<>();
		this.clock = source.clock;
		this.timer = source.mediaComponent;
	}

	@Override
	public final Single2 runAsync(Object input) {
		// Disposal is checked when the Single2 is built, not when it is subscribed.
		if (this.source.disposed) {
			return Single2.just(this.defaultValue);
		}
		return Single2.create(new DeferredSubscription(this, input));
	}

	@Override
	public final Observable2 observe(Object input) {
		return this.runAsync(input).toObservable();
	}

	/**
	 * Passes the audio buffer to the core manager, unless the graph is disposed, and reports the
	 * elapsed milliseconds to the listeners.
	 */
	public final Object execute(Object input) {
		// Timing is skipped when there are no listeners, so the clock is not read.
		boolean timed = !this.listeners.isEmpty();
		long startMillis = timed ? this.clock.getDuration(TimeUnit.MILLISECONDS) : 0L;
		ComponentGraph graph = this.source;
		boolean checkThread = this.checkThread;
		EffectThreadHolder holder = graph.sessionHolder;
		Object result;
		if (!graph.disposed) {
			CoreManagerHolder managerHolder = holder.lazyHolder.getValue();
			if (checkThread && managerHolder.threadId != Thread.currentThread().getId()) {
				throw new IllegalStateException(TextUtils2.finish(TextUtils2.appendThreadIdAndString(TextUtils2.newBuilder("Called on a thread with id ["), "] while expecting id ["),
						managerHolder.threadId, ']'));
			}
			LSCoreManagerWrapper coreManager = managerHolder.coreManager;
			if (checkThread) {
				EffectThreadHolder.attach(holder, coreManager);
			}
			PooledByteBuffer buffer = (PooledByteBuffer) input;
			PooledByteBuffer previous = (PooledByteBuffer) this.bufferRef.value;
			// If the previous limit was 480 and this buffer's is 960, the new limit, capacity and
			// end are sent; if all three match, the call is skipped.
			if (buffer.end != previous.end || buffer.limit != previous.limit || buffer.capacity != previous.capacity) {
				coreManager.setAudioParameters(buffer.limit, buffer.capacity, buffer.end);
			}
			ValueHolder4 ref = this.bufferRef;
			((PooledByteBuffer) ref.value).recycle();
			ref.value = PooledRecordFactory.obtain(buffer.data, buffer.start, buffer.end, buffer.limit, buffer.capacity);
			coreManager.applySoundEffectsToInt16Data(buffer.data, buffer.start, buffer.limit);
			result = UnitValue.INSTANCE;
		} else {
			result = null;
		}
		// A disposed graph leaves result null, so callers get defaultValue.
		if (result == null) {
			result = this.defaultValue;
		}
		if (timed) {
			long elapsedMillis = this.clock.getDuration(TimeUnit.MILLISECONDS) - startMillis;
			for (OperationListener listener : this.listeners) {
				listener.onCompleted(elapsedMillis);
			}
		}
		return result;
	}

	@Override
	public final Object run(Object input) {
		return this.execute(input);
	}

	@Override
	public final Observable2<TimingEvent> resolveWithTimeout(final long timeout, final TimeUnit unit) {
		return Observable2.create(new ObserverEmitter(this)).flatMap(new PollingMapper(this, timeout, unit));
	}

	@Override
	public final String toString() {
		return TextUtils2.finish(TextUtils2.newBuilder("Operation[name: ").append(this.name).append(", defaultValue: ").append(this.defaultValue).append(", trace: "), this.trace, ']');
	}
}
