/*
 * Ignores the value it receives and calls ObserverRegistry.clearAll on the observers of the
 * owner's fetch policy config.
 */
package unnamed;

public final class CrashReportingConsumer<T> implements ValueConsumer2 {

    public final UriAssetLoader owner;

    public CrashReportingConsumer(UriAssetLoader owner) {

        this.owner = owner;

    }

    @Override
    public final void accept(Object obj) {

        ObserverRegistry.clearAll(owner.fetchPolicy.config.observers);

    }

}
