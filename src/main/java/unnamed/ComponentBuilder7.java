/*
 * Builder that assembles a LensesComponent from five caller-set parts, checking each part before
 * construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Set;

public final class ComponentBuilder7 implements ComponentBuilder {
  public AppComponent appComponent;
  public AnalyticsLogger moduleComponent;
  public Observable2<Set<NonEmptyString>> setsProvider;

  public ConfigModule configModule;
  public LensesModule lensesModule;

  @Override
  public final Object build() {
    // The five checks run in field order before anything is built; the constructor takes the parts
    // in a different order, with the lenses module first.
    Preconditions2.checkBuilderRequirement(appComponent, AppComponent.class);
    Preconditions2.checkBuilderRequirement(moduleComponent, AnalyticsLogger.class);
    Preconditions2.checkBuilderRequirement(setsProvider, Observable2.class);
    Preconditions2.checkBuilderRequirement(configModule, ConfigModule.class);
    Preconditions2.checkBuilderRequirement(lensesModule, LensesModule.class);
    return new LensesComponent(lensesModule, appComponent, moduleComponent, setsProvider, configModule);
  }
}
