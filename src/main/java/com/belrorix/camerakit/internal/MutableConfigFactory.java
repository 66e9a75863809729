/*
 * Creates a LensComponentBuilder2 for a camera component, with every other input set to an empty
 * or no-op default. The camera component fills both the cameraComponent and componentModule slots,
 * and activeConfig starts as the builder's own config object.
 */
package com.belrorix.camerakit.internal;

public abstract class MutableConfigFactory {
	public static LensComponentBuilder2 create(CameraComponentModule2 cameraComponent) {
		LensComponentBuilder2 lensComponentBuilder = new LensComponentBuilder2();
		lensComponentBuilder.cameraComponent = cameraComponent;
		lensComponentBuilder.componentModule = cameraComponent;
		LensComponentConfig config = lensComponentBuilder.config;
		lensComponentBuilder.activeConfig = config;
		// One EmptyStream instance serves as the prefetch, group, lens and extra sources.
		EmptyStream empty = EmptyStream.INSTANCE;
		lensComponentBuilder.prefetchSource = empty;
		lensComponentBuilder.groupSource = empty;
		lensComponentBuilder.lensSource = empty;
		lensComponentBuilder.eventListener = NoOpEventListener.INSTANCE;
		lensComponentBuilder.queryProvider = EmptyQueryProvider.INSTANCE;
		lensComponentBuilder.watcher = NoOpWatcher.INSTANCE;
		lensComponentBuilder.collections = EmptyCollection2.INSTANCE;
		lensComponentBuilder.handler = DefaultLensHandler.INSTANCE;
		lensComponentBuilder.extraSource = empty;
		lensComponentBuilder.extensions = EmptySet2.INSTANCE;
		return lensComponentBuilder;
	}
}
