/*
 * Maps a Boolean flag to a ContentState: true hands back the held lensBundle as is, while false
 * passes it through LensUtils.withFilteredItems first.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

  /** Maps Boolean needToKeepBundledLenses -> ContentState lensBundle. */
  public final class LensBundleMapper<T, R> implements ThrowingFunction {
    public final ValueSupplier lensBundle;

    public LensBundleMapper(ValueSupplier lensBundle) {
      this.lensBundle = lensBundle;
    }

    @Override
    public final Object apply(Object t) {
      Boolean needToKeepBundledLenses = (Boolean) t;
      new StringBuilder("needToKeepBundledLenses = ").append(needToKeepBundledLenses);
      // A null argument throws NullPointerException at booleanValue here, and a non-Boolean
      // argument has already failed the cast above with ClassCastException.
      return needToKeepBundledLenses.booleanValue() ? (ContentState) lensBundle : LensUtils.withFilteredItems((ContentState) lensBundle);
    }
  }
