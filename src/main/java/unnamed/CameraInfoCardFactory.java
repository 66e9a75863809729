/*
 * Builds a shared stream that inflates the camera info card button from its view stub once a
 * parent ViewGroup is emitted. The inflation is subscribed on and observed on the media
 * component's handler component. With replay().autoConnect(), later subscribers get the already
 * inflated result instead of starting another inflation.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.belrorix.lenses.core.camera.R;

public abstract class CameraInfoCardFactory {

    public static final Observable2<EventSource2> createCameraInfoCard(Observable2<ViewGroup> viewGroup, MediaComponent mediaComponent, ResultFunction<Context, AsyncLayoutInflater> inflateFunction) {

        Observable2 viewStubObservable = ViewStubObservables.fromStub(R.id.lenses_camera_info_card_button_view_stub, viewGroup);

        ViewParams viewParams = new ViewParams(R.layout.lenses_camera_info_card_button_view, EventSource2.class, inflateFunction, false, true);

        Observable2 inflateObservable = viewStubObservable.compose(viewParams);

        Observable2 subscribedObservable = inflateObservable.subscribeOn(mediaComponent.getHandlerComponent());

        Observable2 lifecycleObservable = subscribedObservable.observeOn(mediaComponent.getHandlerComponent());

        // autoConnect connects the upstream when the first subscriber arrives, and replay hands
        // earlier results to every later one.
        return lifecycleObservable.replay().autoConnect();
    }
}
