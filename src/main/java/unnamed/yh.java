package unnamed;

import android.net.Uri;
import java.io.IOException;

/**
 * Base of the data sources: it follows the transfer of the open data spec, the bytes moved so far
 * and whether a transfer is running.
 */
public abstract class yh implements DataSource2 {
    public final boolean isNetwork;
    public ei dataSpec;
    public long bytesTransferred;
    public boolean transferring;

    public yh(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public abstract Uri getUri();

    /** Opens the source for {@code dataSpec} and returns the number of bytes to read, or -1 when unknown. */
    public abstract long open(ei dataSpec) throws IOException;

    public abstract void close() throws IOException;

    /** Called before the source opens {@code dataSpec}. */
    public final void transferInitializing(ei dataSpec) {
        this.dataSpec = dataSpec;
        this.bytesTransferred = 0;
    }

    /** Called once the source has opened {@code dataSpec}. */
    public final void transferStarted(ei dataSpec) {
        this.dataSpec = dataSpec;
        this.transferring = true;
    }

    /** Called after {@code bytes} more bytes were read. */
    public final void bytesTransferred(int bytes) {
        bytesTransferred += bytes;
    }

    /** Called once the source is closed. */
    public final void transferEnded() {
        transferring = false;
        dataSpec = null;
    }
}
