/*
 * Consumer that ignores every value passed to it.
 */
package unnamed;

public final class NoOpConsumer14 implements ValueConsumer2 {
	@Override public final void accept(Object o) {
	}
}
