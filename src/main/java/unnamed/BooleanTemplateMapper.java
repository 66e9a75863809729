/*
 * Maps a Boolean to a new BooleanTemplate that keeps the wrapped template's id.
 */
package unnamed;

public final class BooleanTemplateMapper<T, R> implements ThrowingFunction {
   public final TemplateBase template;

   @Override
   public final Object apply(Object value) {
      return new BooleanTemplate(((BooleanTemplate)this.template).id, (Boolean)value);
   }

   public BooleanTemplateMapper(TemplateBase template) {
      this.template = template;
   }
}
