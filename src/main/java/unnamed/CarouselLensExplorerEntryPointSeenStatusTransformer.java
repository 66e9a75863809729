/*
 * Wraps a Boolean observable and, as a stream transformer, maps each upstream item through a
 * ResultMapper11 that holds this transformer, so the mapper can reach seenWhen. Equality, hash
 * code and string form depend only on seenWhen.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/** Maps an Observable2 of AbstractLensMapper using the seenWhen signal. */
public final class CarouselLensExplorerEntryPointSeenStatusTransformer
    implements ObservableTransformer<AbstractLensMapper, AbstractLensMapper> {

  public final Observable2<Boolean> seenWhen;

  @Override
  public final Publisher apply(Observable2 upstream) {
    return upstream
        .map(new ResultMapper11(this));
  }

  public CarouselLensExplorerEntryPointSeenStatusTransformer(Observable2<Boolean> seenWhen) {
    this.seenWhen = seenWhen;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CarouselLensExplorerEntryPointSeenStatusTransformer) {
        CarouselLensExplorerEntryPointSeenStatusTransformer other =
            (CarouselLensExplorerEntryPointSeenStatusTransformer) o;
        if (Equality.areEqual(seenWhen, other.seenWhen)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Observable2<Boolean> seenWhen = this.seenWhen;
    // A null seenWhen hashes to 0.
    if (seenWhen != null) {
      return seenWhen.hashCode();
    }
    return 0;
  }

  @Override
  public final String toString() {
    return TextUtils2.newBuilder("CarouselLensExplorerEntryPointSeenStatusTransformer(seenWhen=").append(seenWhen).append(")").toString();
  }
}
