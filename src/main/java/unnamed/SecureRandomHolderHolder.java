package unnamed;

import com.belrorix.camerakit.internal.*;
import java.security.SecureRandom;

public class SecureRandomHolderHolder {
   public SecureRandomHolderHolder() {
      // Reading the shared instance initializes its holder class
      SecureRandom random = SecureRandoms.INSTANCE;
   }
}
