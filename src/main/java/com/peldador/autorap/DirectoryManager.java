package com.peldador.autorap;

import android.content.Context;

import java.io.File;

public class DirectoryManager {
    /** Path to the app's private "tmp" directory, ending with a separator. */
    public static String getTempDirPath(Context c) {
        return c.getDir("tmp", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
    }

    /**
     * Same form as getTempDirPath: an absolute path ending with a separator, so file names can be
     * appended directly.
     */
    public static String getFilesDirPath(Context c) {
        return c.getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * Path to the app's private "resources" directory, where the bundled style resources and
     * trax are unzipped; ends with a separator, like getTempDirPath.
     */
    public static String getResourcePath(Context c) {
        return c.getDir("resources", Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
    }


}
