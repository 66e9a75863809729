package unnamed;

import com.belrorix.camerakit.internal.*;

/** Listens to the transfers of a data source. */
public interface hj {
}
