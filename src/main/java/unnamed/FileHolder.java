/*
 * Abstract base that keeps the File given at construction and leaves resolveFile to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public abstract File resolveFile();
}
