package unnamed;

/** Hands the values a consumer receives on to the emitter of its owner. */
public final class ConsumerBridge {
    public final EmitterHolder owner;

    public ConsumerBridge(EmitterHolder owner) {
        this.owner = owner;
    }
}
