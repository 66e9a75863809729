/*
 * A Glide request listener that leaves both outcomes to Glide: each callback returns false, and a
 * failed load only converts its model, target and exception to strings.
 */
package com.belrorix.camerakit.internal;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;
import unnamed.*;

/**
 * {@link RequestListener} for Glide requests; neither callback consumes the event.
 */
public final class ImageRequestListener implements RequestListener<Object> {
    public ImageRequestListener(
            MetricsReporter metricsReporter,
            ExceptionTracker exceptionTracker,
            Clock clock
    ) {
        // IntrinsicChecks.c requires each of the three dependencies to be non-null.
        IntrinsicChecks.c(metricsReporter, "metricsReporter");
        IntrinsicChecks.c(exceptionTracker, "exceptionTracker");
        IntrinsicChecks.c(clock, "clock");
    }

    @Override
    public boolean onLoadFailed(
            GlideException e,
            Object model,
            Target<Object> target,
            boolean isFirstResource
    ) {
        Objects.toString(model);
        Objects.toString(target);
        Objects.toString(e);
        // Returning false lets Glide carry on with its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Object resource,
            Object model,
            Target<Object> target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        // Returning false lets Glide hand the resource to the target itself.
        return false;
    }
}
