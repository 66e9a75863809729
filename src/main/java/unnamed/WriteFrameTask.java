/*
 * Named task that sends an HTTP/2 stream reset with the given error code for one stream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;

public class WriteFrameTask extends NamedRunnable {

    public final int streamId;
    public final ErrorCode errorCode;
    public final Http2Connection stream;

    @Override
    public final void execute() {
        try {
            // Uses the connection's shared writer. The name and arguments passed to the base
            // runnable play no part in the write.
            this.stream.writer.writeRstStream(this.streamId, this.errorCode);
        } catch (IOException e) {
            // A failure to send the reset frame is ignored.
        }
    }

    public WriteFrameTask(Http2Connection stream, String name, Object[] args, int streamId, ErrorCode errorCode) {
        super(name, args);
        this.stream = stream;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

}
