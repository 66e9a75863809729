/*
 * Maps each InfoTooltipVisibilityState to an action stream. An invisible state yields
 * emptyActions. A swipe or capture tooltip state writes its shown flag as true to the config's
 * nvStore and maps the result with its own mapper. Any other state yields noOpAction.
 */
package unnamed;

public final class StateToActionMapper<T, R> implements ValueFunction {
   public final EffectsStateModule owner;

   @Override
   public final Object a(Object o) {
      InfoTooltipVisibilityState newState = (InfoTooltipVisibilityState) o;
      new StringBuilder("getStatesObservable(); newState -> ").append(newState);
      if (newState instanceof InvisibleTooltipState) {
         return EffectsStateModule.emptyActions();
      } else if (newState instanceof SwipeTooltipState) {
         // The swipe and capture branches differ only in their key and mapper. A new tooltip state
         // needs its own branch here, or it falls through to noOpAction.
         return this.owner.config.nvStore.a()
            .a(LensNvKey.CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN, true)
            .a()
            .a(SwipeTooltipShownMapper.INSTANCE)
            .f();
      } else if (newState instanceof CaptureTooltipState) {
         return this.owner.config.nvStore.a()
            .a(LensNvKey.CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN, true)
            .a()
            .a(CaptureTooltipShownMapper.INSTANCE)
            .f();
      } else {
         return EffectsStateModule.noOpAction();
      }
   }

   public StateToActionMapper(EffectsStateModule owner) {
      this.owner = owner;
   }
}
