/*
 * Function reference to DirectoryHashes.isNonEmptyDirectory: applying it to a File returns that
 * check's boolean result, boxed as an Object.
 */
package unnamed;

import java.io.File;

public final class FileHasContent extends FunctionReference implements ResultFunction {
   public static final FileHasContent INSTANCE = new FileHasContent();

   @Override
   public final Object apply(Object file) {
      return DirectoryHashes.INSTANCE.isNonEmptyDirectory((File) file);
   }

   public FileHasContent() {
      super(1, DirectoryHashes.class, "isNonEmptyDirectory", "isNonEmptyDirectory(Ljava/io/File;)Z", 1);
   }
}
