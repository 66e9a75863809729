/*
 * Base store rooted in a directory. When assertions are enabled, the constructor throws an
 * AssertionError unless rootDir already is a directory, and the directory check runs only then.
 */
package unnamed;

import java.io.File;

public abstract class DirectoryBackedStore extends FileHolder {

  public DirectoryBackedStore(File rootDir) {
    super(rootDir);
    if (Assertions.ASSERTIONS_ENABLED) {
      boolean directory = rootDir.isDirectory();
      if (Assertions.ASSERTIONS_ENABLED && !directory) {
        throw new AssertionError("rootDir must be verified to be directory beforehand.");
      }
    }
  }
}
