package unnamed;

import java.util.List;

public interface ListTransform extends StreamTransformer3<List<? extends Item>, List<? extends Item>> {

}
