package unnamed;

/** Holds the stream of lens content shown while lenses are active. */
public final class LensContentHolder {
    public final Observable2 content;

    public LensContentHolder(Observable2 content) {
        this.content = content;
    }
}
