/*
 * A no-argument callable that hides the owner's container with View.GONE, so it takes no layout
 * space, then returns the unit value.
 */
package unnamed;

import android.view.View;

public final class HideViewAction extends AbstractLambda implements ResultSupplier {

  public final ScreenTransitioner owner;

  public HideViewAction(ScreenTransitioner owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    ScreenTransitioner.containerOf(owner).setVisibility(View.GONE);
    return UnitValue.INSTANCE;
  }
}
