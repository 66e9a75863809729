package com.belrorix.camerakit.internal;

/** The project of an application that names itself (its package name) on a platform. */
public final class NamedProjectEntity extends ProjectEntity {

    public NamedProjectEntity(String name, PlatformType platform) {
        super(name, platform, 0);
    }
}
