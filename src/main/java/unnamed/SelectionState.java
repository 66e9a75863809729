package unnamed;

/**
 * Mutable selection flags and dimensions. width, height and bitrate start at -1, while every
 * boolean starts false.
 */
public final class SelectionState {

    public boolean hasVideo;
    public boolean hasAudio;
    public boolean isDefault;
    public boolean isForced;
    public boolean isExtra;
    public int width;
    public int height;
    public int bitrate;

    public SelectionState() {
        super();
        width = -1;
        height = -1;
        bitrate = -1;
    }

}
