package unnamed;

import com.belrorix.camerakit.internal.*;

/** Another name of BaseOperation. */
public abstract class BaseOperation2 extends BaseOperation {
}
