package unnamed;

import com.belrorix.camerakit.internal.CameraEvent;

/** Hands each camera event that the providers give to the repository's event consumer. */
public final class ProviderConsumer implements ValueConsumer2<Object> {
    public final ConfigRepository repository;

    public ProviderConsumer(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object value) {
        repository.eventConsumer.accept((CameraEvent) value);
    }
}
