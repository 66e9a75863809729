/*
 * Builds a ViewComponent from MainComponent's builder, storing the dependencies on the builder and
 * also passing them to build.
 */
package unnamed;

public final class ChainRequestFactory {
   public static ViewComponent create(ViewComponentDependencies viewComponentDependencies) {
      BuilderBase builder = MainComponent.builder();
      builder.dependencies = viewComponentDependencies;
      return (ViewComponent)builder.build(viewComponentDependencies);
   }
}
