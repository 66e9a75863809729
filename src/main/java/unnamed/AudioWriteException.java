/*
 * Checked exception for a failed audio track write, carrying the status code in its message.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AudioWriteException extends Exception {
    public AudioWriteException(int status) {
        super("AudioTrack write failed: " + status);
    }
}
