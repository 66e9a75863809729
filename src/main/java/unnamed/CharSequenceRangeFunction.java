/*
 * Maps an IntRange2 to the part of text that it covers; text must be set before apply is called.
 */
package unnamed;

public final class CharSequenceRangeFunction extends AbstractLambda implements ResultFunction {
   public CharSequence text;
   
   @Override
   public final Object apply(Object o) {
      IntRange2 range = (IntRange2)o;
      return TextUtilsKt.substringOfRange(this.text, range);
   }
   
   protected CharSequenceRangeFunction() {
      super(0);
   }
}
