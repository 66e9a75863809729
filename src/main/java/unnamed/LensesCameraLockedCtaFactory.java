/*
 * Builds the presenter for the locked call-to-action view. It inflates a view stub inside the
 * given ViewGroup stream and gets the media component and event handler from the component graph's
 * dependencies. It then maps the stub to a view of the fixed layout and class, puts that stream
 * into the builder as its data source, attaches the provider, and wraps the result in a
 * DefaultComponentPresenter that uses EventReducer.INSTANCE.
 */
package unnamed;

import android.view.ViewGroup;

import com.belrorix.lenses.core.camera.R;

public abstract class LensesCameraLockedCtaFactory {
    public static final ComponentPresenter<? extends Component> createLockedCtaView(Observable<ViewGroup> viewGroupObservable, LockedCtaComponentGraph componentGraph, ResultProvider2 provider, SessionController sessionController) {
        LensesViews views = LensesViews.INSTANCE;
        // The stub id and the layout below are fixed resources, so this factory always produces
        // the same view type.
        Observable stubView = ViewStubs.inflate(R.id.lenses_camera_locked_cta_view_stub, viewGroupObservable);
        ComponentFactory2 factory = ComponentImpl.DEFAULT_TRANSFORMER;
        OptionsBuilder builder = ComponentFactory2.create(componentGraph);
        MediaComponent media = ((LockedCtaComponentGraph) builder.getDependencies()).mediaComponents()
                .create(((LockedCtaComponentGraph) builder.getDependencies()).mediaKey(), "");
        int layout = R.layout.lenses_camera_locked_cta_view;
        Class viewClass = LockedCtaView.class;
        OneArgFunction events = ((LockedCtaComponentGraph) builder.getDependencies()).eventHandler();
        // The media component's scheduler is passed to both b and c, and the mapping carries the
        // event handler and the two flags false and true.
        Observable view = stubView.a(new ViewParams(layout, viewClass, events, false, true)).b(media.getScheduler()).c(media.getScheduler()).k().a();
        // The data source must be set on the builder before attach is called, because attach
        // returns the configured builder that the presenter uses.
        ComponentBuilder9 componentBuilder = (ComponentBuilder9) builder;
        componentBuilder.dataSource = view;
        OptionsBuilder configured = builder.attach(provider);
        return new DefaultComponentPresenter<>(configured, sessionController, EventReducer.INSTANCE);
    }
}
