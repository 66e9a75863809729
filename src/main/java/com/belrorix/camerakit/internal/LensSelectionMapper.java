/*
 * Rewrites each lens model from upstream so that extended lens items with a non-blank id carry a
 * stream. That stream combines the item's lock state with the currently selected lens id. The
 * upstream is shared: one chain maps each model to the id at its selectedIndex and replays the
 * latest one. The output chain rebuilds every model using that id stream. EmptyResult.EMPTY passes
 * through unchanged, and any other result that is not a LensModel throws UnhandledCaseException.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import unnamed.*;

public final class LensSelectionMapper implements PromptSourceFactory {

  public final MessageLiteExtension lensLocker;
  public final QualifiedSchedulers lensDataSource;

  public LensSelectionMapper(MessageLiteExtension lensLocker, ExecutorCallsiteModule lensDataSource) {
    Intrinsics2.checkNotNullParameter(lensLocker, "lensLocker");
    this.lensLocker = lensLocker;
    this.lensDataSource = lensDataSource;
  }

  @Override
  public final SingleSource create(Observable2 upstream) {
    Intrinsics2.checkNotNullParameter(upstream, "upstream");
    Observable2 lensModels = upstream.share().multicast();

    Observable2 selectedLensIdObservable = lensModels.switchMapSingle(
        result -> toSingleLensObservable((ResultWrapper) result)
    ).replayLatest();

    return lensModels.switchMapSingle(
        result -> applySelectedLens(this, selectedLensIdObservable, (ResultWrapper) result)
    );
  }

  /**
   * Emits the id of the lens at selectedIndex, which must be in range; an empty lens list or the
   * empty result yields EmptyStream.EMPTY.
   */
  public static final SingleSource toSingleLensObservable(ResultWrapper result) {
    if (result instanceof LensModel) {
      LensModel lensModel = (LensModel) result;
      if (!lensModel.lenses.isEmpty()) {
        LensItemBase selectedItem = (LensItemBase) lensModel.lenses.get(lensModel.selectedIndex);
        return Observable2.just(selectedItem.getLensId());
      }
    } else if (!Intrinsics2.areEqual(result, EmptyResult.EMPTY)) {
      throw new UnhandledCaseException();
    }

    return EmptyStream.EMPTY;
  }

  public static final ResultWrapper applySelectedLens(
      LensSelectionMapper selector,
      Observable2 selectedLensId,
      ResultWrapper model
  ) {
    Intrinsics2.checkNotNullParameter(selector, "this$0");
    Intrinsics2.checkNotNullParameter(model, "model");

    if (model instanceof LensModel) {
      LensModel lensModel = (LensModel) model;
      Iterable lenses = lensModel.lenses;

      // Items keep their order; only ExtendedLensItem instances whose id is a NonBlankString are
      // replaced, and all others are added unchanged.
      ArrayList list = new ArrayList<>(CollectionSizer.sizeOf(lenses));
      for (LensItemBase item : (Iterable<LensItemBase>) lenses) {
        LensId lensId = item.getLensId();

        if (item instanceof ExtendedLensItem && lensId instanceof NonBlankString) {
          ExtendedLensItem extendedItem = (ExtendedLensItem) item;
          ObserverWrapper lockObservable = LensLockerUtil.observeLens(selector.lensLocker, (NonBlankString) lensId);

          Intrinsics2.checkNotNullExpressionValue(selectedLensId, "selectedLensId");
          // The filter, built from this item's id, is combined with the lens's lock stream and the
          // shared selected-id stream, and the result is observed on lensDataSource's main
          // scheduler.
          DifferentFromFilter method = new DifferentFromFilter(lensId);

          item = ExtendedLensItem.copy(extendedItem, false, null,
              ObservableCombiner.combine(lockObservable, selectedLensId, method)
                  .observeOn(selector.lensDataSource.getMainScheduler()),
              1791);
        }

        list.add(item);
      }

      // Returns a copy of the model that holds the rebuilt list in place of the original lenses.
      model = LensModel.copy(lensModel, list, 0, false, null, 253);
    } else if (!Intrinsics2.areEqual(model, EmptyResult.EMPTY)) {
      throw new UnhandledCaseException();
    }

    return model;
  }
}
