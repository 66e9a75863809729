/*
 * Function object for DirectoryHashes.toFileUri, shared as INSTANCE.
 */
package unnamed;

import java.io.File;

public final class ToUriFunction extends CompiledFunctionReference implements OneArgFunction {
    public static final ToUriFunction INSTANCE = new ToUriFunction();

    public ToUriFunction() {
        super(1, DirectoryHashes.class, "toFileUri", "toFileUri(Ljava/io/File;)Lunnamed/FileUris;", 1);
    }

    /**
     * Anything but a File fails the cast with ClassCastException before toFileUri runs.
     */
    @Override
    public final Object a(Object obj) {
        return DirectoryHashes.INSTANCE.toFileUri((File) obj);
    }
}
