/*
 * Builds a CameraUseCaseAttachment from a camera use case, an attachable builder and a scheduler.
 * Each build call makes a new AttachableInitializer, wraps it in a Lazy2 and hands both this
 * builder and that Lazy2 to the attachment.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraUseCaseBuilder implements ObjectBuilder {

    public final CameraUseCase cameraUseCase;
    public final ObjectBuilder attachableBuilder;
    public final Scheduler2 scheduler;

    public CameraUseCaseBuilder(CameraComponent component, ObjectBuilder attachableBuilder, Scheduler2 scheduler) {
        // The use case comes from component.m(), and the main constructor below sets the fields.
        this(component.m(), attachableBuilder, scheduler);
        Intrinsics2.c(component, "component");
        Intrinsics2.c(scheduler, "scheduler");
    }

    public CameraUseCaseBuilder(CameraUseCase cameraUseCase, ObjectBuilder attachableBuilder, Scheduler2 scheduler) {
        Intrinsics2.c(cameraUseCase, "cameraUseCase");
        Intrinsics2.c(attachableBuilder, "attachableBuilder");
        Intrinsics2.c(scheduler, "scheduler");
        this.cameraUseCase = cameraUseCase;
        this.attachableBuilder = attachableBuilder;
        this.scheduler = scheduler;
    }

    @Override
    public Object build() {
        AttachableInitializer initializer = new AttachableInitializer(this);
        Lazy2 lazyAttachable = new Lazy2(initializer, null);
        return new CameraUseCaseAttachment(this, lazyAttachable);
    }
}
