/*
 * Function that ignores its argument and builds a new TextInputController from the captured media
 * component and factory.
 */
package unnamed;

public final class TemplateSessionFactory extends AbstractLambda implements ResultFunction {
   public final MediaComponent mediaComponent;
   public final Factory2 factory;

   @Override
   public final Object apply(Object input) {
      return new TextInputController(this.mediaComponent, this.factory);
   }

   public TemplateSessionFactory(MediaComponent mediaComponent, Factory2 factory) {
      super(1);
      this.mediaComponent = mediaComponent;
      this.factory = factory;
   }
}
