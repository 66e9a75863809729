package unnamed;

import com.belrorix.camerakit.internal.*;

public interface StateSource3 extends Consumer2<BaseFilter> {
    Observable<ViewState> observeStates();
}
