/*
 * Runs activation requests against the core manager held by a ComponentGraph and reports each
 * run's elapsed milliseconds to the registered OperationListeners. resolve calls execute directly;
 * observe returns defaultValue at once when the graph is disposed and otherwise builds a Single
 * from a BooleanSingleSubscriber, and fetch works from observe's result. The thread checks run on
 * every call, since checkThread is fixed to true in the constructor.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class RequestResolverImpl implements RequestResolver {
	public final String name;
	public final Object defaultValue;
	public final boolean checkThread;
	public final boolean trace;
	public final TimeConverter clock;
	/**
	 * Copy-on-write lets the duration loop iterate while listeners are added or removed on other
	 * threads.
	 */
	public final CopyOnWriteArrayList<OperationListener> listeners;
	public final ComponentGraph instance;
	public final MediaComponent mediaComponent;
	
	public RequestResolverImpl
		(ComponentGraph instance,
		 String name,
		 Object defaultValue) {
		super();
		this.instance = instance;
		this.trace = true;
		this.name = name;
		this.checkThread = true;
		this.defaultValue = defaultValue;
		this.listeners = new CopyOnWriteArrayList<>();
		this.clock = instance.settings;
		this.mediaComponent = instance.appComponent;
	}
	
	@Override
	public Single observe(Object request) {
		return instance.disposed ? Single.b(defaultValue)
			: Single.a(new BooleanSingleSubscriber(this, request));
	}
	
	@Override
	public Observable fetch(Object request) {
		return observe(request).f();
	}
	
	public Object execute(Object request) {
		long start;
		Object value;
		// The clock is read only when someone is listening; otherwise start stays 0 and no timing
		// is reported.
		boolean hasOperationListeners =
			!this.listeners.isEmpty();
		start = hasOperationListeners
			? this.clock.getDuration(TimeUnit.MILLISECONDS)
			: 0L;
		boolean checkThread = this.checkThread;
		boolean notDisposed =
			!this.instance.disposed;
		EffectThreadHolder sessionHolder = instance.sessionHolder;
		// A disposed graph skips all work and leaves value null, so defaultValue is returned.
		if (notDisposed) {
			CoreManagerHolder coreHolder =
				sessionHolder.coreManagerHolder.getValue();
			// Throws IllegalStateException when the current thread id differs from the core
			// holder's thread id, with the expected id in the message.
			if (checkThread) {
				boolean isOnExpectedThread =
					coreHolder.threadId == Thread.currentThread().getId();
				
				if (!isOnExpectedThread) {
					StringBuilder builder = TextUtils2
						.newBuilder("Called on a thread with id [");
					
					builder = TextUtils2.appendThreadIdAndString(builder,
						"] while expecting id [");
					
					String message = TextUtils2.appendLongThenChar(builder,
						coreHolder.threadId, ']');
					
					throw new IllegalStateException(message);
				}
			}
			LSCoreManagerWrapper coreManager =
				coreHolder.coreManager;
			if (checkThread) {
				EffectThreadHolder.verifyCoreManager(sessionHolder, coreManager);
			}
			ActivationRequest activationRequest =
				(ActivationRequest) request;
			coreManager.setInitializationEffectEnabled(true);
			new StringBuilder("Requesting activation with: [").append(activationRequest).append(']');
			// Uses the request's coordinates with shared callback instances; value becomes TRUE as
			// soon as this call returns, without waiting for either callback.
			coreManager.tryToActivateCategories
				(activationRequest.coordX, activationRequest.coordY,
					ActivationCallback.INSTANCE, ActivationCompletionCallback.INSTANCE);
			
			value = Boolean.TRUE;
		} else {
			value = null;
		}
		if (value == null) {
			value = defaultValue;
		}
		if (hasOperationListeners) {
			// Example: a start of 1000 and a reading of 1040 report 40 ms to each listener.
			long elapsed = this.clock
				.getDuration(TimeUnit.MILLISECONDS) - start;
			for (OperationListener listener : listeners) {
				listener.onDuration(elapsed);
			}
		}
		return value;
	}
	
	@Override
	public Object resolve(Object request) {
		return execute(request);
	}
	
	@Override
	public Observable<LoadedAsset> resolveWithTimeout
		(long timeout, TimeUnit unit) {
		ListEmitter emitter =
			new ListEmitter(this);
		// The emitted stream is combined with a TimerMapper carrying this resolver, the timeout
		// and its unit.
		return Observable.a(emitter)
			.h(new TimerMapper(this, timeout, unit));
	}
	
	public String toString() {
		StringBuilder builder = TextUtils2
			.newBuilder("Operation[name: ")
			.append(name)
			.append(", defaultValue: ")
			.append(defaultValue)
			.append(", trace: ");
		
		return TextUtils2.appendBoolThenChar(builder,
			trace, ']');
	}
}
