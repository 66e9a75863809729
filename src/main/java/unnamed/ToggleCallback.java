/*
 * Mirrors the tracker's activation changes onto the owner's toggle state, setting it active on
 * activation and inactive on deactivation.
 */
package unnamed;

public class ToggleCallback extends ActiveSetTracker<ToggleItem> {
  public final ToggleOwner owner;

  @Override
  public final void onActivated() {
    this.owner.toggleState.setActive(true);
  }

  @Override
  public final void onDeactivated() {
    this.owner.toggleState.setActive(false);
  }

  public ToggleCallback(ToggleOwner owner) {
    this.owner = owner;
  }
}
