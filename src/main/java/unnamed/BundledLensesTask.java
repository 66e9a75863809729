/*
 * When invoked, builds a stream that filters and maps the owner's lens list, keeps only non-empty
 * results and combines them with the owner's settings flag. It passes that stream with the owner's
 * scheduler to Lenses2.combineWith and maps the result. replay().refCount() then shares one
 * upstream among all current subscribers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BundledLensesTask extends AbstractLambda implements NoArgFunction {

   public final BundledLensesCarousel owner;

   @Override
   public final Object invoke() {
      Observable2 combined = LensesUtils.combineLatest(this.owner.repository.observeLenses().scan(new Pair2(new UseCaseKey("BundledLensesCarouselUseCase"), Boolean.TRUE), PairEquivalence.INSTANCE).filter(LensListFilter.INSTANCE).map(ValueExtractor2.INSTANCE).flatMap(new LensListMapper(this)).filter(NonEmptyFilter.INSTANCE).map(LensItemMapper.INSTANCE), this.owner.settings.observe(Boolean.FALSE), ResultMerger.INSTANCE);
      Lenses2 lenses = Lenses2.INSTANCE;
      return Lenses2.combineWith(combined, this.owner.scheduler).map(new PairMapper(this)).replay().refCount();
   }

   public BundledLensesTask(BundledLensesCarousel owner) {
      super(0);
      this.owner = owner;
   }
}
