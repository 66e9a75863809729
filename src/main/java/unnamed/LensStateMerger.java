/*
 * Scan step that compares the previous content state with the new one and records whether the
 * lenses changed and whether the selection changed. If both states are loaded, the lenses count as
 * unchanged only when both lists have the same length and each pair matches in id, checksum and
 * resources. Otherwise both flags are true.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;
import java.util.List;

public final class LensStateMerger extends AbstractLambda implements BiResultFunction {

  public static final LensStateMerger INSTANCE = new LensStateMerger();

  public LensStateMerger() {
    super(2);
  }

  @Override
  public final Object invoke(Object scanResult, Object contentState) {
    ContentStateChange scanResult1 = (ContentStateChange) scanResult;
    ContentState contentState1 = (ContentState) contentState;
    ContentState previousState = scanResult1.carouselUseCase;
    if ((previousState instanceof LoadedContentState) && (contentState1 instanceof LoadedContentState)) {

      LoadedContentState previousState1 = (LoadedContentState) previousState;
      AudioTimestampHolder previousSelection = SelectionUtils.selectedId(previousState1);
      LoadedContentState currentState = (LoadedContentState) contentState1;
      // The selected ids are compared with areEqual; for example, previous id A and new id B makes
      // selectionChanged true.
      boolean selectionChanged = !Intrinsics2.areEqual(previousSelection, SelectionUtils.selectedId(currentState));
      List<Item> previousLenses = previousState1.getItems();
      List<Item> currentLenses = currentState.getItems();
      Iterator<Item> itPreviousLenses = previousLenses.iterator();
      Iterator<Item> itCurrentLenses = currentLenses.iterator();

      // the lenses are the same only if both lists end together with all pairs equal
      while (true) {
        boolean lensesEqual = false;
        // A mismatch, or one list running out before the other, leaves lensesEqual false; for
        // example, lists [a, b] and [a] differ.
        if (itPreviousLenses.hasNext()) {
          if (itCurrentLenses.hasNext()) {
            Item prev = itPreviousLenses.next();
            Item curr = itCurrentLenses.next();
            if (Intrinsics2.areEqual(prev.id, curr.id) && Intrinsics2.areEqual(prev.checksum, curr.checksum) && Intrinsics2.areEqual(prev.resources(), curr.resources())) {
              continue;
            }
          }
        } else if (!itCurrentLenses.hasNext()) {
          lensesEqual = true;
        }
        // The negation of lensesEqual is passed, so true in that position means the lenses differ.
        return new ContentStateChange(contentState1, !lensesEqual, selectionChanged);
      }
    }
    // If either state is not a LoadedContentState, the change is reported with both flags true.
    return new ContentStateChange(contentState1, true, true);
  }

}
