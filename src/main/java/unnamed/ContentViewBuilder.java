/*
 * Collects the many dependencies and flags of a content view component through chained setters,
 * then hands them all to DaggerComponentImpl in build(). Each setter stores its argument into one
 * public field and returns this. A null reference argument makes the setter throw
 * NullPointerException first, and the boolean setters store the value returned by
 * Preconditions2.requireValue. Many fields have no setter here and, being public, can be assigned
 * directly. Setter and field names often differ, so check which field each setter fills before
 * changing one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import java.util.Collection;
import java.util.List;

public final class ContentViewBuilder extends ViewInflatingBuilder {

    public Observable2<Boolean> enabledSupplier;

    /**
     * No method here assigns animatedFlag; build() checks it and passes it ninth, right after
     * delegate.
     */
    public Boolean animatedFlag;

    public LayoutConfiguration delegate;

    public Observable2<Boolean> primaryFlagSupplier;

    public Boolean showHeader;

    /**
     * No setter here, unlike showHeader, which build3() sets.
     */
    public Boolean showFooter;

    /**
     * secondaryFlagSupplier through senaryFlagSupplier have no setter here; build() checks each
     * and passes them in this order right after primaryFlagSupplier.
     */
    public Observable2<Boolean> secondaryFlagSupplier;

    public Observable2<Boolean> tertiaryFlagSupplier;

    public Observable2<Boolean> quaternaryFlagSupplier;

    public Observable2<Boolean> quinaryFlagSupplier;

    public Observable2<Boolean> senaryFlagSupplier;

    /**
     * No setter here; build() passes it between showFooter and clipChildren.
     */
    public Boolean scrollable;

    public Collection<? extends Builder<? extends Component>> itemsSource;

    public Observable2<Double> scaleSupplier;

    public Observable2<LayoutSource> layoutSupplier;

    public ValueConsumer2<Triple<Singletons, List<Singletons>, List<Singletons>>> subscriberSource;

    /**
     * The four lettered stub suppliers have no setter here and go to the constructor in A, B, C, D
     * order.
     */
    public Observable2<ViewStub> stubSupplierA;

    public Observable2<ViewStub> stubSupplierB;

    public Observable2<ViewStub> stubSupplierC;

    public Observable2<ViewStub> stubSupplierD;

    public Observable2<View> viewSupplier;

    public Boolean clipChildren;

    public Observable2<Boolean> focusFlagSupplier;

    public Observable2<Boolean> enabledFlagSupplier;

    public Observable2<UnitValue> decorSupplier;

    /**
     * No setter here; build() checks it against String.class.
     */
    public String tag;

    public ValueConsumer2<ViewEvent> eventConsumer;

    public Boolean preload;

    public Observable2<ViewStub> headerStubSupplier;

    public Observable2<ViewStub> footerStubSupplier;

    /**
     * Distinct from itemsSource, which setDecorators fills; nothing here assigns this one.
     */
    public SourceProvider itemsSupplier;

    public DelegateFactory delegateFactory;

    public ResultFunction<? super ConfigInput, ? extends CompletableSource> filter;

    public FeatureFlags2 listener;

    public ResultMapper6 factory;

    public ItemLoader2 interceptor;

    public ItemHolder binder;

    public Observable2<ListMapper2> stateSupplier;

    public ConfigContract resolver;

    /**
     * No setter here, and separate from both animatedFlag and the preload field that setAsync
     * fills.
     */
    public Boolean animated;

    public Checker presenter;

    public RequestHandler2 mapper;

    public LensPipeline provider;

    public AnalyticsModule holder;

    public ValueCallback cache;

    public LensRepository observer;

    public LensRepository2 reader;

    public AnalyticsLogger writer;

    public Observable2<Boolean> selectableFlagSupplier;

    public FeatureFlags controller;

    public Observable2<SupportStatus> loadingSupplier;

    public RequestHandler dispatcher;

    public CaptureHandler scheduler;

    public ActionFilter validator;

    public Observable2<ViewStub> errorSupplier;

    public Boolean cleared;

    /**
     * No setter here, unlike cleared and enabled, which sit on either side of it in the
     * constructor call.
     */
    public Boolean active;

    public Boolean enabled;

    public Observable2<Boolean> floatingSupplier;

    public Boolean retainState;

    public Boolean deferLoad;

    public ContentLoader loader;

    /**
     * Never set or checked in this class; build() passes it third as it stands, which is null
     * unless assigned directly.
     */
    public LensSource3 viewModel;

    public Observable2<ViewGroup> viewGroupSupplier;

    public Observable2<View> contentSupplier;

    public Observable2<Boolean> emptySupplier;

    public Observable2<Boolean> overlaySupplier;

    /**
     * Like viewModel, never set or checked here; build() passes it between overlaySupplier and
     * cleared.
     */
    public Operator<FeedSource, FeedSource> mapping;

    /**
     * No setter here, yet build() checks it right after loader and passes it second.
     */
    public ResultFunction<Context, AsyncLayoutInflater> inflaterFactory2;

    public ResultFunction<? super LensSource3, ? extends LensSource3> transformer;

    @Override
    public final Object setLoader(Object loader) {
        // The cast runs before the null check, so an argument of the wrong type fails with
        // ClassCastException and null fails with NullPointerException; build() passes loader
        // first.
        ContentLoader contentLoader = (ContentLoader) loader;
        if (contentLoader == null) {
            throw new NullPointerException();
        }
        this.loader = contentLoader;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setVisible(Observable2<Boolean> visibilitySource) {
        if (visibilitySource == null) {
            throw new NullPointerException();
        }
        this.enabledSupplier = visibilitySource;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setConfig(LayoutConfiguration layoutConfig) {
        if (layoutConfig == null) {
            throw new NullPointerException();
        }
        this.delegate = layoutConfig;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setLoading(Observable2<Boolean> loadingSource) {
        if (loadingSource == null) {
            throw new NullPointerException();
        }
        this.primaryFlagSupplier = loadingSource;
        return this;
    }

    @Override
    public final ViewInflatingBuilder build3() {
        this.showHeader = Preconditions2.requireValue(Boolean.FALSE);
        return this;
    }

    @Override
    public final ViewInflatingBuilder setDecorators(Collection<? extends Builder<? extends Component>> decorators) {
        if (decorators == null) {
            throw new NullPointerException();
        }
        this.itemsSource = decorators;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setFilter(ResultFunction<? super LensSource3, ? extends LensSource3> transformer) {
        if (transformer == null) {
            throw new NullPointerException();
        }
        this.transformer = transformer;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setContainer(Observable2<ViewGroup> containerSupplier) {
        if (containerSupplier == null) {
            throw new NullPointerException();
        }
        this.viewGroupSupplier = containerSupplier;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setAnchor(Observable2<View> anchorSource) {
        if (anchorSource == null) {
            throw new NullPointerException();
        }
        this.contentSupplier = anchorSource;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setEnabled(boolean enabled) {
        this.enabled = Preconditions2.requireValue(enabled);
        return this;
    }

    @Override
    public final ViewInflatingBuilder setSurface(ResultMapper6 factory) {
        if (factory == null) {
            throw new NullPointerException();
        }
        this.factory = factory;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setTrigger(ValueConsumer2<Triple<Singletons, List<Singletons>, List<Singletons>>> trigger) {
        if (trigger == null) {
            throw new NullPointerException();
        }
        this.subscriberSource = trigger;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setFrozen(Observable2<Boolean> frozenSource) {
        if (frozenSource == null) {
            throw new NullPointerException();
        }
        this.overlaySupplier = frozenSource;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setStub(Observable2<ViewStub> placeholderSource) {
        if (placeholderSource == null) {
            throw new NullPointerException();
        }
        this.headerStubSupplier = placeholderSource;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setFallbackStub(Observable2<ViewStub> errorSource) {
        if (errorSource == null) {
            throw new NullPointerException();
        }
        this.footerStubSupplier = errorSource;
        return this;
    }

    @Override
    public final ViewInflatingBuilder setFinished(Observable2<UnitValue> sizeSource) {
        if (sizeSource == null) {
            throw new NullPointerException();
        }
        this.decorSupplier = sizeSource;
        return this;
    }

    @Override
    public final ViewInflatingBuilder clear() {
        this.cleared = Preconditions2.requireValue(true);
        return this;
    }

    @Override
    public final ViewInflatingBuilder reset() {
        this.retainState = Preconditions2.requireValue(true);
        return this;
    }

    @Override
    public final ViewInflatingBuilder setRetained(boolean deferInitialRequest) {
        this.deferLoad = Preconditions2.requireValue(deferInitialRequest);
        return this;
    }

    @Override
    public final ViewInflatingBuilder setAsync(boolean animated) {
        this.preload = Preconditions2.requireValue(animated);
        return this;
    }

    @Override
    public final ViewInflatingBuilder setOnInflate(ResultFunction<? super ConfigInput, ? extends CompletableSource> onConfigLoaded) {
        if (onConfigLoaded == null) {
            throw new NullPointerException();
        }
        this.filter = onConfigLoaded;
        return this;
    }

    @Override
    public final Object build() {
        Preconditions2.requireValue(loader, ContentLoader.class);
        Preconditions2.requireValue(inflaterFactory2, ResultFunction.class);
        Preconditions2.requireValue(transformer, ResultFunction.class);
        Preconditions2.requireValue(viewGroupSupplier, Observable2.class);
        Preconditions2.requireValue(contentSupplier, Observable2.class);
        Preconditions2.requireValue(enabledSupplier, Observable2.class);
        Preconditions2.requireValue(delegate, LayoutConfiguration.class);
        Preconditions2.requireValue(animatedFlag, Boolean.class);
        Preconditions2.requireValue(showHeader, Boolean.class);
        Preconditions2.requireValue(showFooter, Boolean.class);
        Preconditions2.requireValue(scrollable, Boolean.class);
        Preconditions2.requireValue(clipChildren, Boolean.class);
        Preconditions2.requireValue(preload, Boolean.class);
        Preconditions2.requireValue(retainState, Boolean.class);
        Preconditions2.requireValue(deferLoad, Boolean.class);
        Preconditions2.requireValue(primaryFlagSupplier, Observable2.class);
        Preconditions2.requireValue(secondaryFlagSupplier, Observable2.class);
        Preconditions2.requireValue(tertiaryFlagSupplier, Observable2.class);
        Preconditions2.requireValue(quaternaryFlagSupplier, Observable2.class);
        Preconditions2.requireValue(quinaryFlagSupplier, Observable2.class);
        Preconditions2.requireValue(senaryFlagSupplier, Observable2.class);
        Preconditions2.requireValue(itemsSource, Collection.class);
        Preconditions2.requireValue(scaleSupplier, Observable2.class);
        Preconditions2.requireValue(layoutSupplier, Observable2.class);
        Preconditions2.requireValue(subscriberSource, ValueConsumer2.class);
        Preconditions2.requireValue(stubSupplierA, Observable2.class);
        Preconditions2.requireValue(stubSupplierB, Observable2.class);
        Preconditions2.requireValue(stubSupplierC, Observable2.class);
        Preconditions2.requireValue(stubSupplierD, Observable2.class);
        Preconditions2.requireValue(viewSupplier, Observable2.class);
        Preconditions2.requireValue(focusFlagSupplier, Observable2.class);
        Preconditions2.requireValue(enabledFlagSupplier, Observable2.class);
        Preconditions2.requireValue(decorSupplier, Observable2.class);
        Preconditions2.requireValue(tag, String.class);
        Preconditions2.requireValue(eventConsumer, ValueConsumer2.class);
        Preconditions2.requireValue(itemsSupplier, SourceProvider.class);
        Preconditions2.requireValue(delegateFactory, DelegateFactory.class);
        Preconditions2.requireValue(filter, ResultFunction.class);
        Preconditions2.requireValue(listener, FeatureFlags2.class);
        Preconditions2.requireValue(factory, ResultMapper6.class);
        Preconditions2.requireValue(interceptor, ItemLoader2.class);
        Preconditions2.requireValue(binder, ItemHolder.class);
        Preconditions2.requireValue(stateSupplier, Observable2.class);
        Preconditions2.requireValue(resolver, ConfigContract.class);
        Preconditions2.requireValue(animated, Boolean.class);
        Preconditions2.requireValue(presenter, Checker.class);
        Preconditions2.requireValue(mapper, RequestHandler2.class);
        Preconditions2.requireValue(provider, LensPipeline.class);
        Preconditions2.requireValue(holder, AnalyticsModule.class);
        Preconditions2.requireValue(cache, ValueCallback.class);
        Preconditions2.requireValue(observer, LensRepository.class);
        Preconditions2.requireValue(reader, LensRepository2.class);
        Preconditions2.requireValue(writer, AnalyticsLogger.class);
        Preconditions2.requireValue(selectableFlagSupplier, Observable2.class);
        Preconditions2.requireValue(controller, FeatureFlags.class);
        Preconditions2.requireValue(loadingSupplier, Observable2.class);
        Preconditions2.requireValue(dispatcher, RequestHandler.class);
        Preconditions2.requireValue(scheduler, CaptureHandler.class);
        Preconditions2.requireValue(validator, ActionFilter.class);
        Preconditions2.requireValue(errorSupplier, Observable2.class);
        Preconditions2.requireValue(emptySupplier, Observable2.class);
        Preconditions2.requireValue(headerStubSupplier, Observable2.class);
        Preconditions2.requireValue(footerStubSupplier, Observable2.class);
        Preconditions2.requireValue(overlaySupplier, Observable2.class);
        Preconditions2.requireValue(cleared, Boolean.class);
        Preconditions2.requireValue(active, Boolean.class);
        Preconditions2.requireValue(enabled, Boolean.class);
        Preconditions2.requireValue(floatingSupplier, Observable2.class);
        // Arguments follow the constructor's parameter order, not the check order above: viewModel
        // sits third, mapping sits between overlaySupplier and cleared, and the last argument is
        // always null, so adding a field means editing this call and the constructor together.
        return new DaggerComponentImpl(loader, inflaterFactory2, viewModel, transformer, viewGroupSupplier, contentSupplier, enabledSupplier, delegate, animatedFlag, showHeader, showFooter, scrollable, clipChildren, preload, retainState, deferLoad, primaryFlagSupplier, secondaryFlagSupplier, tertiaryFlagSupplier, quaternaryFlagSupplier, quinaryFlagSupplier, senaryFlagSupplier, itemsSource, scaleSupplier, layoutSupplier, subscriberSource, stubSupplierA, stubSupplierB, stubSupplierC, stubSupplierD, viewSupplier, focusFlagSupplier, enabledFlagSupplier, decorSupplier, tag, eventConsumer, itemsSupplier, delegateFactory, filter, listener, factory, interceptor, binder, stateSupplier, resolver, animated, presenter, mapper, provider, holder, cache, observer, reader, writer, selectableFlagSupplier, controller, loadingSupplier, dispatcher, scheduler, validator, errorSupplier, emptySupplier, headerStubSupplier, footerStubSupplier, overlaySupplier, mapping, cleared, active, enabled, floatingSupplier, null);
    }
}
