/*
 * Consumes StatusUpdate values and separately exposes a stream of StatusState values.
 */
package unnamed;

public interface StatusSource extends ValueConsumer2<StatusUpdate> {
    Observable2<StatusState> observeStatus();

}
