/*
 * One-argument callback that checks a status handle after rejecting a null one. When the state is
 * unauthorized, it passes an UnauthorizedApplicationException built from the config's application
 * id and package name to the consumer. It returns Unit either way.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import unnamed.*;

public final class UnauthorizedStatusHandler extends AbstractFunction implements Callback {
    public final Consumer consumer;
    public final UserAgent errorDetails;

    @Override
    public Object accept(Object obj) {
        SchedulerHandle schedulerHandle = (SchedulerHandle) obj;
        Checks.checkNotNull(schedulerHandle, "status");
        // Compares states through getState, so any handle whose state equals that of UNAUTHORIZED
        // or APP_NOT_AUTHORIZED triggers the report.
        if (schedulerHandle.getState() == SchedulerHandle.UNAUTHORIZED.getState() || schedulerHandle.getState() == SchedulerHandle.APP_NOT_AUTHORIZED.getState()) {
            this.consumer.accept(new UnauthorizedApplicationException(this.errorDetails.getConfig().getApplicationId(), this.errorDetails.getConfig().getPackageName()));
        }
        return UnitValue.INSTANCE;
    }

    public UnauthorizedStatusHandler(Consumer consumer, UserAgent userAgent) {
        super(1);
        this.consumer = consumer;
        this.errorDetails = userAgent;
    }
}
