/*
 * Contract for a component that consumes view states and exposes a stream of view events.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ObservableProvider2 extends ValueConsumer2<ViewState> {

	public abstract Observable2<ViewEvent> observe();

}
