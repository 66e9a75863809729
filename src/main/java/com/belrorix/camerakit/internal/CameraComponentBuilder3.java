/*
 * Builds a CameraConfigurationProvider from the camera component's use case and from a
 * configuration component that the inner builder creates anew on each build() call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraComponentBuilder3 implements Builder3 {
    public final CameraComponent cameraComponent;
    public final Builder3 innerBuilder;

    public CameraComponentBuilder3(CameraComponent cameraComponent, ConfigurationComponentBuilder innerBuilder) {
        Preconditions3.checkParameterNotNull(cameraComponent, "cameraComponent");
        this.cameraComponent = cameraComponent;
        this.innerBuilder = innerBuilder;
    }

    @Override
    public final Object build() {
        // The change stream and the stored remote configuration both come from this one freshly
        // built component.
        ConfigurationComponent component = (ConfigurationComponent) this.innerBuilder.build();
        Observable2 configurationChanges = component.configurationChanges();
        // The stored value is read from the implementation class, so the inner builder must return
        // ConfigurationComponentImpl or this cast fails.
        RemoteConfiguration remoteConfiguration = (RemoteConfiguration) ((ConfigurationComponentImpl) component)._storage.get();
        CameraUseCase cameraUseCase = this.cameraComponent.getCameraUseCase();
        return new CameraConfigurationProvider(cameraUseCase, remoteConfiguration, (ConfigurationObservable) configurationChanges);
    }
}
