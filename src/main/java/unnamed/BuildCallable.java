/*
 * Adapts a CarouselPresenter to a Callable: each call runs the presenter's build and returns the
 * result as a Component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.Callable;

public final class BuildCallable<V> implements Callable<Component> {
    public final CarouselPresenter builder;

    public BuildCallable(CarouselPresenter carouselPresenter) {
        this.builder = carouselPresenter;
    }

    @Override
    public final Component call() {
        // The cast throws ClassCastException if build yields anything that is not a Component.
        return (Component) this.builder.build();
    }
}
