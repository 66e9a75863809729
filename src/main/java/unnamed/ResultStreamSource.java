/*
 * Consumer of ResultEvent values that also exposes an Observable2 of ResultState.
 */
package unnamed;

public interface ResultStreamSource extends ValueConsumer2<ResultEvent> {
    Observable2<ResultState> stream();
}
