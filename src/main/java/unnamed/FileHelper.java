package unnamed;

import java.io.File;

/** File helpers of the loaders. */
public final class FileHelper {
    private FileHelper() {
    }

    /** The file of the given name in the given folder. */
    public static File load(File folder, String name) {
        return new File(folder, name);
    }
}
