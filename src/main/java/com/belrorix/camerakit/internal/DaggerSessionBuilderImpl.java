package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.Set;

/**
 * The session builder that Sessions.createBuilder fills. The names it sets are the component's
 * inputs under the names AppComponentBuilder reads; the builder itself is the component's parent,
 * from which the session reads its extension registry and lenses options.
 */
public final class DaggerSessionBuilderImpl extends AppComponentBuilder {
    public Extension.Registry extensionRegistry;
    public final LensesOptions lensesOptions = new LensesOptions();

    public DaggerSessionBuilderImpl() {
        this.parent = this;
    }

    public final ApplicationInfo2 getDefaultApplicationInfo() {
        return this.appInfo;
    }

    public final void setDefaultApplicationInfo(ApplicationInfo2 applicationInfo) {
        this.appInfo = applicationInfo;
    }

    public final ProjectEntity getProjectEntity() {
        return this.project;
    }

    public final void setProjectEntity(ProjectEntity projectEntity) {
        this.project = projectEntity;
    }

    public final Set getListeners() {
        return this.extensions;
    }

    public final void setListeners(Set listeners) {
        this.extensions = listeners;
    }

    /** How the lenses component of the session is configured. */
    public static final class LensesOptions {
        public Consumer configurer;
    }
}
