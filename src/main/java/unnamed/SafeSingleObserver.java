/*
 * Wraps a downstream single observer so a failing onSubscribe callback is contained: the upstream
 * is disposed, downstream gets the failure as an error, and the observer is marked done. Once
 * done, success values are dropped and later errors go to Preconditions2.onError instead of
 * downstream.
 */
package unnamed;
import com.belrorix.camerakit.common.Consumer;

public final class SafeSingleObserver<T> implements SingleObserver<T> {
	public final SingleObserver<? super T> downstream;
	public final Consumer<? super Disposable> onSubscribeConsumer;
	
	public boolean done;
	
	public SafeSingleObserver(SingleObserver<? super T> downstream,
	                          Consumer<? super Disposable> onSubscribeConsumer) {
		super();
		this.downstream = downstream;
		this.onSubscribeConsumer = onSubscribeConsumer;
	}
	
	@Override
	public void onSubscribe(Disposable d) {
		try {
			onSubscribeConsumer.accept(d);
		} catch (Throwable ex) {
			// throwIfFatal runs first, before the observer is marked done or the disposable is
			// touched.
			Preconditions2.throwIfFatal(ex);
			done = true;
			d.dispose();
			EmptyDisposable.error(ex, downstream);
			return;
		}
		
		// Downstream sees onSubscribe only when the consumer accepted the disposable.
		downstream.onSubscribe(d);
	}
	
	@Override
	public void onSuccess(T value) {
		if (done) {
			return;
		}
		
		downstream.onSuccess(value);
	}
	
	@Override
	public void onError(Throwable e) {
		if (done) {
			Preconditions2.onError(e);
			return;
		}
		
		downstream.onError(e);
	}
}
