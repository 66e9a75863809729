package unnamed;

import com.belrorix.camerakit.internal.MediaType2;

/** The body of a response: its media type, its length, its bytes; closing it releases what it holds. */
public abstract class ProfileResponse {
    public abstract MediaType2 getContentType();

    public abstract long getContentLength();

    public abstract ByteSource3 source();

    public abstract void close();
}
