/*
 * Builds the camera call-to-action module from a camera component plus two streams, one for state
 * and one for the enabled flag. The constructor gives both streams defaults, and the public fields
 * can replace them before build() checks all three and passes them to a new provider.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.core.camera.R;

import java.util.Map;

public final class CameraCtaModuleBuilder implements CarouselPresenter {

    /**
     * Maps style codes 0 to 3 to their layout resources; a style outside that range has no entry.
     */
    public final Map<Integer, Integer> layoutByStyle;
    public Observable2<LensSource2> stateProvider;
    public Observable2<Boolean> enabledProvider;
    public final CameraComponent component;

    public CameraCtaModuleBuilder(CameraComponent component) {
        this.component = component;
        // Default streams: state emits one fixed relay value and enabled comes from a wrapped
        // empty value, so build() succeeds without further setup.
        this.stateProvider = Observable2.just(SubjectRelay.INSTANCE);
        this.enabledProvider = Preconditions.wrap(EmptyValue.EMPTY);
        this.layoutByStyle = CollectionUtils.mapOf(
                new Pair2<>(0, R.layout.lenses_camera_cta_view),
                new Pair2<>(1, R.layout.lenses_camera_cta_view_yellow_border),
                new Pair2<>(2, R.layout.lenses_camera_cta_view_yellow_border_animation),
                new Pair2<>(3, R.layout.lenses_camera_cta_view_rainbow_border_animation));
    }

    @Override
    public final Object build() {
        CameraComponent component = this.component;
        if (component == null) {
            throw new NullPointerException();
        }
        Observable2<LensSource2> stateProvider = this.stateProvider;
        if (stateProvider == null) {
            throw new NullPointerException();
        }
        Observable2<Boolean> enabledProvider = this.enabledProvider;
        if (enabledProvider == null) {
            throw new NullPointerException();
        }
        Preconditions.checkBuilderRequirement(stateProvider, Observable2.class);
        Preconditions.checkBuilderRequirement(enabledProvider, Observable2.class);
        Preconditions.checkBuilderRequirement(component, CameraComponent.class);

        return new ComponentProvider4(component, stateProvider, enabledProvider);
    }
}
