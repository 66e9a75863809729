package unnamed;

/**
 * An audio session: the source that its owner attaches to.
 */
public abstract class AudioSession {
    public Object owner;
    public SourceFactory sourceFactory;

    /** Attaches an owner to the audio source; disposing the result detaches it. */
    public interface SourceFactory {
        Disposable attach(Object owner);
    }
}
