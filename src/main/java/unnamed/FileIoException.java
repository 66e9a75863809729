/*
 * IOException whose message joins the file and the text with ": ", as in dir/f: gone; null text
 * prints as null.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileIoException extends IOException {
    public FileIoException(File file, String str) {
        super(new StringBuilder(file.toString()).append(": ".concat(String.valueOf(str))).toString());
    }
}
