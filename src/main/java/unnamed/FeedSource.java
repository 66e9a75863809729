/*
 * Consumes AbstractLensMapper values and exposes a stream of FeedEvent values.
 */
package unnamed;

public interface FeedSource extends ValueConsumer2<AbstractLensMapper> {
    Observable2<FeedEvent> getDataStream();
}
