package unnamed;

import com.belrorix.camerakit.internal.*;

/** The blocks of a track and the format they are written in. */
public abstract class BlockModel {
    public final Format2 format;

    public BlockModel(Format2 format) {
        this.format = format;
    }

    /** The block at {@code index}, or null if there is none. */
    public abstract BlockData findBlock(int index);
}
