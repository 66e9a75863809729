package unnamed;

/** An emitter that can be handed the disposable of the work it waits for. */
public interface EmitterSink {
    void setCancellation(Disposable cancellation);
}
