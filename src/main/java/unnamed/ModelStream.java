/*
 * Names a consumer of model events and adds no members of its own.
 */
package unnamed;

public interface ModelStream extends RxConsumer<ModelEvent> {
}
