package unnamed;

import com.belrorix.camerakit.internal.Item;
import java.util.List;

/** Fetches the carousel items of a lens group. */
public interface GroupLensRepository {
    Observable2<List<Item>> fetch(LensRequest request);
}
