/*
 * Interface that specializes RxConsumer to TypedEvent and adds no members.
 */
package unnamed;

public interface TypedEventSource extends RxConsumer<TypedEvent> {
}
