/*
 * ZipInputStream whose getNextEntry resolves each entry name to a canonical path and returns the
 * entry only when StringHelpers.a accepts it against the canonical path of the current working
 * directory. Any other entry raises IllegalStateException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class SafeZipInputStream extends ZipInputStream {
    @Override
    public final ZipEntry getNextEntry() throws IOException {
        ZipEntry nextEntry = super.getNextEntry();
        // The end of the archive, signalled by null, is passed through without a path check.
        if (nextEntry == null) {
            return nextEntry;
        }
        // Relative names resolve against the process working directory, and getCanonicalPath may
        // throw IOException.
        if (StringHelpers.a(new File(nextEntry.getName()).getCanonicalPath(), new File(".").getCanonicalPath())) {
            return nextEntry;
        }
        throw new IllegalStateException("File is outside extraction target directory.");
    }

    public SafeZipInputStream(InputStream inputStream) {
        super(inputStream);
    }
}
