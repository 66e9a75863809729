/*
 * Stream transformer that maps a list of carousel items to a list of carousel items.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent.Carousel.View.Item;

import java.util.List;

public interface ListTransform extends StreamTransformer3<List<? extends Item>, List<? extends Item>> {

}
