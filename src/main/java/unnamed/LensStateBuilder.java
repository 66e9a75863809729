/*
 * Builder contract whose two setters each take a stream and return the builder, so calls can be
 * chained.
 */
package unnamed;

public abstract class LensStateBuilder extends BuilderBase<SponsoredSlugComponent, SponsoredSlugView, LensStateBuilder> {
   public abstract LensStateBuilder setIsEnabled(Observable2<Boolean> enabled);

   public abstract LensStateBuilder setLensSource(Observable2<Rectangle> source);
}
