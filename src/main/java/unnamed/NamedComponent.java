/*
 * Abstract base class that keeps a fixed name given at construction.
 */
package unnamed;

public abstract class NamedComponent {
   public final String name;

   public NamedComponent(String name) {
      this.name = name;
   }
}
