/*
 * Builds a lens component builder with the given parent, a true debug flag, a false enabled flag,
 * a no-op data source and an empty scheduler provider.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SubscriptionParamsFactory {

    public static ComponentBuilder3 create(AppComponent appComponent) {
        LensComponentBuilder builder =
            (LensComponentBuilder) LensComponent3.newLensComponentBuilder();
        if (appComponent == null) {
            // throw null raises a NullPointerException; the builder already obtained is then not
            // returned.
            throw null;
        }

        builder.parentComponent = appComponent;
        builder.debugFlag = Preconditions2.of(Boolean.TRUE);

        builder.dataSource = NoOpDataSource.INSTANCE;

        SchedulerProvider schedulerProvider =
            EmptyInstanceHolder.EMPTY;
        if (schedulerProvider == null) {
            throw null;
        }
        builder.schedulerProvider = schedulerProvider;

        builder.enabledFlag = Preconditions2.of(Boolean.FALSE);
        return builder;
    }
}
