/*
 * Turns a Flowable2 into a single-result source. subscribeActual subscribes a
 * SingleElementSubscriber3 that holds the emitter and value, and toFlowable wraps the same source
 * and value in SingleElementFlowable. The only constructor sets value to null.
 */
package unnamed;

public final class ConstantSource<T> extends LensNvResult<T> implements UnOrderedSource<T> {
	public final Flowable2<T> source;
	public final T value;

	@Override
	public final Flowable2<T> toFlowable() {
		return Preconditions2.onAssembly(new SingleElementFlowable(this.source, this.value));
	}

   @Override
   public final void subscribeActual(SingleObserver<? super T> emitter) {
      this.source.subscribe(new SingleElementSubscriber3(emitter, this.value));
   }

   public ConstantSource(Flowable2<T> source) {
      this.source = source;
      this.value = null;
   }
}
