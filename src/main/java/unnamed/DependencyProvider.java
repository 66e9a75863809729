/*
 * Builds a fresh ViewStatePipeline on each build call. It first obtains a component from the
 * wrapped provider, then passes this provider, the component's storage as an Observable and the
 * component's wrapper to the pipeline.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DependencyProvider implements CarouselPresenter {
    public final StorageModule dependency;
    public final CarouselPresenter<ExplorerComponent3> provider;

    public DependencyProvider(StorageModule dependency, CarouselPresenter<ExplorerComponent3> provider) {
        this.dependency = dependency;
        this.provider = provider;
    }

    @Override
    public final Object build() {
        // A new component is requested on every call, so pipelines built by separate calls do not
        // share a component.
        ExplorerComponent3 explorerComponent = this.provider.build();
        ComponentWrapper wrapper = explorerComponent.wrapperInstance();
        Observable storage = explorerComponent.getStorage().toObservable();
        return new ViewStatePipeline(this, storage, wrapper);
    }
}
