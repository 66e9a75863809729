/*
 * Maps a LensInfo2 to an Observable2 built from two branches, both derived from that info and from
 * the owner of the source lens.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStreamMapper<T, R> implements ThrowingFunction {
    public final Lens source;
    public final CarouselViewState pageState;

    public LensStreamMapper(Lens lens, CarouselViewState carouselViewState) {
        this.source = lens;
        this.pageState = carouselViewState;
    }

    @Override
    public final Object apply(Object obj) {
        LensInfo2 lensInfo2 = (LensInfo2) obj;
        Lenses2 lenses2 = Lenses2.a;
        // The owner's playlist mapper is applied to lensInfo2 twice, once for each branch. One
        // branch also draws on the owner's states with IsLensInstanceFilter and LensInstanceState;
        // the other uses CompletedPredicate. CombinedStateMapper and AccountStateFunction both
        // receive lensInfo2.
        return Observable2.a(Lenses2.b(((Observable2) PlaylistTransformer.getMapper(this.source.owner).apply(lensInfo2)).a(1L), this.source.owner.states.a(IsLensInstanceFilter.INSTANCE).a(LensInstanceState.class).a(1L))
                .e(new CombinedStateMapper(this, lensInfo2)), ((Observable2) PlaylistTransformer.getMapper(this.source.owner).apply(lensInfo2)).a(CompletedPredicate.INSTANCE).a(1L).e(new AccountStateFunction(lensInfo2)));
    }
}
