/*
 * Maps a Boolean to a Builder. True yields a ResultBuilderProvider built from the presenter's
 * scanner and a request for the info card button tooltip; false yields the builder from
 * EmptyBuilders.empty().
 */
package unnamed;

public final class LensCardTooltipMapper extends AbstractLambda implements ResultFunction {
   public final InfoCardButtonComponentImpl presenter;
   public final Observable2 dataSource;
   public final Observable2 viewStub;

   @Override
   public final Object apply(Object hasCard) {
      Builder builder;
      // The argument is unboxed directly, so null throws NullPointerException and a value that is
      // not a Boolean throws ClassCastException.
      if ((Boolean) hasCard) {
         ChainedRequest2 factory = InfoCardComponent.factory;
         // The request carries the presenter, the stored data source, and a view stub for the
         // tooltip stub id resolved against viewStub.
         RequestChain request = ChainedRequest2.request(this.presenter).withDataSource(this.dataSource)
                 .withViewStub(ViewStubs.stubFor(com.belrorix.lenses.core.camera.R.id.lenses_camera_info_card_button_tooltip_view_stub, this.viewStub));
         builder = new ResultBuilderProvider(this.presenter.provideScanner(), request);
      } else {
         EmptyBuilders instance = EmptyBuilders.INSTANCE;
         builder = EmptyBuilders.empty();
      }
      return builder;
   }

   public LensCardTooltipMapper(InfoCardButtonComponentImpl presenter, Observable2 dataSource, Observable2 viewStub) {
      super(1);
      this.presenter = presenter;
      this.dataSource = dataSource;
      this.viewStub = viewStub;
   }
}
