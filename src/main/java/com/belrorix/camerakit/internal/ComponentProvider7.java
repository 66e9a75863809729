/*
 * Container holding a parent component, a lens-core stream and a config, plus four suppliers built
 * at construction. Each supplier is a SwitchingProvider pointing back at this object with its own
 * index: preview 1, camera 0, filter 3, session 2. Each one is wrapped in CachingSupplier.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ComponentProvider7 extends ComponentBase {
    public final ComponentProvider7 self;
    public final ParentComponent bridge;
    public final Observable2 lensCore;
    public final QueryExecutor config;
    public Supplier3 previewProvider;
    public Supplier3 cameraProvider;
    public Supplier3 filterProvider;
    public Supplier3 sessionProvider;

    public final void initProviders() {
        Supplier3 preview = new SwitchingProvider(self, 1);
        Object unset = CachingSupplier.UNSET;
        // wrap each provider once so its value is cached
        previewProvider = !(preview instanceof CachingSupplier) ? new CachingSupplier(preview) : preview;
        Supplier3 camera = new SwitchingProvider(self, 0);
        cameraProvider = !(camera instanceof CachingSupplier) ? new CachingSupplier(camera) : camera;
        Supplier3 filter = new SwitchingProvider(self, 3);
        filterProvider = !(filter instanceof CachingSupplier) ? new CachingSupplier(filter) : filter;
        Supplier3 session = new SwitchingProvider(self, 2);
        sessionProvider = !(session instanceof CachingSupplier) ? new CachingSupplier(session) : session;
    }

    public ComponentProvider7(ParentComponent bridge, Observable2 lensCore, QueryExecutor config) {
        this.self = this;
        this.bridge = bridge;
        this.lensCore = lensCore;
        this.config = config;
        // Runs last, after every final field is assigned, so the SwitchingProviders get a fully
        // set container through self.
        initProviders();
    }
}
