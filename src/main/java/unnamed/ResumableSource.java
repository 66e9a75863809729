package unnamed;

/** A source whose subscription is resumed by a deferred subscriber, and told to its callback. */
public abstract class ResumableSource<T> {
    public Object callback;

    public abstract void resume(ResumeConnection subscriber);
}
