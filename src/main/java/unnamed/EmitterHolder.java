package unnamed;

/** Holds the emitter that forwarded values go out through. */
public final class EmitterHolder {
    public final EventEmitter emitter;

    public EmitterHolder(EventEmitter emitter) {
        this.emitter = emitter;
    }
}
