/*
 * Abstract label base whose string form is exactly the label it was built with.
 */
package unnamed;

public abstract class NamedLabel2 extends LabelBase {
   public final String label;

   public NamedLabel2(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
