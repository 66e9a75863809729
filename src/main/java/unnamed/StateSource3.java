/*
 * Contract for a consumer of BaseFilter values that also publishes its ViewState updates as an
 * Observable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface StateSource3 extends ValueConsumer2<BaseFilter> {
    Observable<ViewState> observeStates();
}
