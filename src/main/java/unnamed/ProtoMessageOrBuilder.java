package unnamed;

import com.belrorix.camerakit.internal.*;

/** What a generated message and its builder both answer. */
public interface ProtoMessageOrBuilder {
}
