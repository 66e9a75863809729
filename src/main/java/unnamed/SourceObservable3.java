/*
 * Exposes a grouped subject as a plain observable by subscribing each observer directly to it.
 */
package unnamed;

public final class SourceObservable3<K, V> extends Observable2<V> {

	@Override
	public final void subscribeActual(Observer3<? super V> observer) {
		this.source.subscribe(observer);
	}

	public SourceObservable3(GroupedSubject<V, K> source) {
		this.source = source;
	}

	public final GroupedSubject<V, K> source;
}
