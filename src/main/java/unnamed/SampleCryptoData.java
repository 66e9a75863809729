package unnamed;

import com.belrorix.camerakit.internal.*;

/** How a sample is encrypted. */
public final class SampleCryptoData {
}
