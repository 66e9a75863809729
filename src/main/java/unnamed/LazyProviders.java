/*
 * Holds a config provider plus three lazily computed values. Each value's supplier is given this
 * holder when it is created.
 */
package unnamed;

public final class LazyProviders {
   public final ConfigProvider4 configProvider;
   public final LazyValue tooltipShownProvider;
   public final LazyValue tooltipShownFlag;
   public final LazyValue onboardingTooltipSupplier;

   public LazyProviders(ConfigProvider4 configProvider) {
      this.configProvider = configProvider;
      // this is passed out while the constructor is still running, before the later fields are
      // assigned.
      this.tooltipShownProvider = Preconditions2.lazy(new TooltipShownProvider(this));
      this.tooltipShownFlag = Preconditions2.lazy(new TooltipShownFlag(this));
      this.onboardingTooltipSupplier = Preconditions2.lazy(new LensesOnboardingTooltipSupplier(this));
   }
}
