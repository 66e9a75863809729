/*
 * Assembles, but does not build, an image-picker component builder for the lenses carousel. The
 * parent component serves as both parent and dependencies. Built components supply the schedulers,
 * the attributed feature and the async layout inflater. The builder's views become a
 * feature-attributed stream that inflates the picker layout, delivered on that feature's
 * scheduler. The supplied scope provider then replaces the default scope.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class CarouselImagePickerProvider extends AbstractFunction implements Supplier {
    public final CameraComponentBase parentComponent;
    public final int layoutId;
    public final Observable2 viewProvider;
    public final Tagged2 scopeProvider;

    public CarouselImagePickerProvider(ArBarViewComponent parentComponent, int layoutId, Observable2 viewProvider, Tagged2 scopeProvider) {
        super(0);
        this.parentComponent = parentComponent;
        this.layoutId = layoutId;
        this.viewProvider = viewProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object invoke() {
        CameraComponentBase parentComponent = this.parentComponent;
        Intrinsics2.checkNotNull(parentComponent, "parentComponent");
        // Views and scope start as placeholders because build() is called below before their real
        // values are assigned; both are overwritten before the builder is returned.
        ImagePickerComponentBuilder builder = new ImagePickerComponentBuilder();
        builder.parent = parentComponent;
        builder.dependencies = parentComponent;
        builder.views = EmptyStream.INSTANCE;
        builder.scope = DefaultScope.INSTANCE;


        // create an observable for view inflation
        Observable2 observable = LayoutObservables.forLayout(layoutId, viewProvider, null);

        // derive an execution context
        SchedulersProvider schedulers = ((ArBarViewComponent) (ComponentHandle) builder.build()).schedulersProvider();
        AttributedFeature attributedFeature = ((ArBarViewComponent) (ComponentHandle) builder.build()).attributedFeature();

        // The executor module gives both the scheduler the views are observed on and the context
        // the scoped views are bound to.
        ExecutorCallsiteModule executorModule = ((Schedulers3) schedulers).forFeature(attributedFeature, "");


        // inflate the view
        int layoutResId = R.layout.lenses_carousel_imagepicker_view;
        // The inflater is read from a built component and checked for null before it goes into the
        // inflate spec.
        AsyncLayoutInflaterFactory inflaterFactory = ((ArBarViewComponent) (ComponentHandle) builder.build()).asyncLayoutInflaterFactory();
        Intrinsics2.checkNotNull(inflaterFactory, "asyncLayoutInflaterFactory");

        // Each emission of the layout observable is mapped through the picker-layout inflate spec,
        // tagged with the feature and moved onto the executor's scheduler.
        builder.views = ScopedViews.of(executorModule,
                FeatureAttribution.attribute(observable.map(new InflateSpec(
                        layoutResId,
                        ImagePickerView.class,
                        true,
                        inflaterFactory,
                        null,
                        false,
                        true,
                        false
                )), ((ArBarViewComponent) (ComponentHandle) builder.build()).attributedFeature()).observeOn(executorModule.scheduler()));

        Tagged2 f = this.scopeProvider;
        // getClass() dereferences the scope provider, so a null field fails here with
        // NullPointerException instead of being stored in the builder.
        f.getClass();
        builder.scope = f;
        // Returns the configured builder, so callers decide when to build the component.
        return builder;
    }
}
