/*
 * Maps each incoming lens-and-effect value to an observable that combines the lens itself, a
 * scheduled fetch of its effect config, and the lens's observed output, which falls back through
 * the fetch on error.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class FetchAndZipMapper<T, R> implements ThrowingFunction {

	public final ObservableCallable owner;

	public FetchAndZipMapper(ObservableCallable owner) {
		this.owner = owner;
	}

	@Override
	public final Object apply(Object t) {
		LensReapply lensThenEffect = (LensReapply) t;
		// The timeout comes from the owner's owner, so every apply call reads its current value.
		long effectTimeout = owner.owner.timeout.toMillis(TimeUnit.MILLISECONDS);
		// This one fetch observable feeds both the error fallback and the final combine.
		Observable2<EffectConfig> effectConfig$impl = owner.owner.clock.schedule(new ScheduledFetch(this, lensThenEffect, effectTimeout)).take(1).share().first();
		Observable2 duckOnoutput = LensUtils.observeLens(owner.owner.scheduler, lensThenEffect.lens).onErrorResume(new OnErrorHandler(this, effectConfig$impl));
		return LensSourceModule.INSTANCE.combine(Observable2.just(lensThenEffect.lens), effectConfig$impl, duckOnoutput);
	}
}
