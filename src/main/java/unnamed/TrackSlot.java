package unnamed;

/** The track a renderer plays out of a group of tracks. */
public abstract class TrackSlot {
    public final TrackGroupArray group;
    public final int rendererIndex;

    public TrackSlot(TrackGroupArray group, int rendererIndex) {
        this.group = group;
        this.rendererIndex = rendererIndex;
    }

    public abstract int getSelectedIndex();
}
