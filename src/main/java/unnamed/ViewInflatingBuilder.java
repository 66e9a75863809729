/*
 * Abstract builder for a carousel view that declares chained setters and holds their starting
 * values. Every Boolean signal starts as an observable that emits FALSE once. The placeholder
 * signal starts from a wrapped empty value, and the plain flags start false. The layout
 * configuration starts from the companion default, and the inflater factory starts null. Each
 * setter returns a builder for chaining, and what it stores is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ViewInflatingBuilder extends BuilderBase<AbstractCombinedSource, CarouselViewState, ViewInflatingBuilder> {
    public boolean asyncEnabled;
    /**
     * Starts as an empty, mutable list.
     */
    public List<CarouselPresenter<? extends Component>> decorators = new ArrayList<>();
    public Observable2<Boolean> anchorEnabled = Observable2.just(Boolean.FALSE);
    public Observable2<Boolean> containerEnabled = Observable2.just(Boolean.FALSE);
    public boolean prefetchEnabled;
    public Observable2<Boolean> fallbackEnabled = Observable2.just(Boolean.FALSE);
    public Observable2<Boolean> finishedEnabled = Observable2.just(Boolean.FALSE);
    public Observable2<Boolean> hiddenEnabled = Observable2.just(Boolean.FALSE);
    /**
     * Null until assigned; produces an AsyncLayoutInflater for a given Context.
     */
    public ResultFunction<Context, AsyncLayoutInflater> inflaterFactory;
    public Observable2<Boolean> loadingEnabled = Observable2.just(Boolean.FALSE);
    /**
     * Default layout configuration, obtained once when the builder is created.
     */
    public LayoutConfiguration config = LayoutConfiguration.Companion.defaultConfig();
    /**
     * Unlike the Boolean signals, this starts from a wrapped empty value rather than a single
     * FALSE emission.
     */
    public Observable2<Unit2> placeholderSignal = Preconditions.wrap(EmptyValue.EMPTY);
    public boolean retainViews;
    public boolean preloadEnabled;
    public Observable2<Boolean> stubEnabled = Observable2.just(Boolean.FALSE);
    public Observable2<Boolean> errorEnabled = Observable2.just(Boolean.FALSE);
    public Observable2<Boolean> visibleEnabled = Observable2.just(Boolean.FALSE);

    /**
     * Takes presenters as any collection; how they join decorators is up to the implementation.
     */
    public abstract ViewInflatingBuilder setDecorators(Collection<? extends CarouselPresenter<? extends Component>> collection);

    /**
     * enableAsync takes no argument, while setAsyncEnabled takes an explicit flag; prefetch and
     * retained views follow the same pairing.
     */
    public abstract ViewInflatingBuilder enableAsync();

    public abstract ViewInflatingBuilder setConfig(LayoutConfiguration layoutConfiguration);

    public abstract ViewInflatingBuilder setContext(CarouselContext carouselContext);

    /**
     * The transformer maps one CarouselState to another.
     */
    public abstract ViewInflatingBuilder setStateTransformer(ResultFunction<? super CarouselState, ? extends CarouselState> transformer);

    /**
     * The consumer receives one lens item together with two lists of lens items.
     */
    public abstract ViewInflatingBuilder setItemsConsumer(ValueConsumer<Triple<LensItem, List<LensItem>, List<LensItem>>> consumer);

    public abstract ViewInflatingBuilder setContainer(Observable2<ViewGroup> observable2);

    public abstract ViewInflatingBuilder setAsyncEnabled(boolean enabled);

    public abstract ViewInflatingBuilder enablePrefetch();

    public abstract ViewInflatingBuilder setActionHandler(ResultFunction<? super CarouselAction, ? extends CompletableSource> handler);

    public abstract ViewInflatingBuilder setAnchorView(Observable2<View> observable2);

    public abstract ViewInflatingBuilder setPrefetchEnabled(boolean enabled);

    public abstract ViewInflatingBuilder enableRetainViews();

    public abstract ViewInflatingBuilder setVisibleSignal(Observable2<Boolean> observable2);

    public abstract ViewInflatingBuilder setRetainViews(boolean retain);

    public abstract ViewInflatingBuilder setEnabledSignal(Observable2<Boolean> observable2);

    public abstract ViewInflatingBuilder setDismissSignal(Observable2<Unit2> observable2);

    public abstract ViewInflatingBuilder setStub(Observable2<ViewStub> observable2);

    public abstract ViewInflatingBuilder setOverlayStub(Observable2<ViewStub> observable2);

    public abstract ViewInflatingBuilder setLoadingSignal(Observable2<Boolean> observable2);
}
