/*
 * Extends LensViewFactory. Wraps an ActionListener in a Runnable and attaches to or detaches from
 * a SchedulerHandle.
 */
package com.belrorix.camerakit.internal;

public interface ActionHandler extends LensViewFactory {
    Runnable createRunnable(ActionListener listener);

    void attach(SchedulerHandle schedulerHandle);

    void detach(SchedulerHandle schedulerHandle);
}
