/*
 * Marker interface for consumers of lens answers; it adds no members.
 */
package unnamed;

public interface LensAnswerObservable extends ValueConsumer2<LensAnswer> {

}
