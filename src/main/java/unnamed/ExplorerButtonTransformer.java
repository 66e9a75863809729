/*
 * Turns each upstream item into the explorer button's stream via flatMap. Each apply builds a
 * config holding the button icon drawable and its bottom-margin dimension.
 */
package unnamed;

import com.belrorix.lenses.core.camera.R;

public final class ExplorerButtonTransformer<Upstream, Downstream> implements Operator {

  public static final ExplorerButtonTransformer INSTANCE = new ExplorerButtonTransformer<>();

  @Override
  public final ObservableItemSource apply(Observable2 upstream) {
    ExplorerButtonConfig explorerButtonConfig = new ExplorerButtonConfig(
        R.drawable.lenses_explorer_icon_ngs,
        R.dimen.lens_camera_explorerbutton_view_bottom_margin);
    return upstream.flatMap(new ExplorerButtonFunction(explorerButtonConfig));
  }
}
