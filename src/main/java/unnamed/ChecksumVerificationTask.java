package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.concurrent.Callable;

/**
 * Checks that the SHA-256 of the body, as lower-case hex, equals the expected checksum, then
 * writes the body to the file and returns the file.
 */
public final class ChecksumVerificationTask implements Callable<File> {
    public final byte[] body;
    public final String expectedChecksum;
    public final File file;

    public ChecksumVerificationTask(byte[] body, String expectedChecksum, File file) {
        this.body = body;
        this.expectedChecksum = expectedChecksum;
        this.file = file;
    }

    @Override
    public final File call() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(this.body);
        String actual = HexBytes.ofBytes(digest).toString();
        if (!actual.equalsIgnoreCase(this.expectedChecksum)) {
            throw new IOException("Unexpected checksum [" + actual + "], expected [" + this.expectedChecksum + "]");
        }
        File parent = this.file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(this.file)) {
            out.write(this.body);
        }
        return this.file;
    }
}
