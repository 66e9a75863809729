/*
 * Builds a UserSession from the fixed config and a userAgent that must be set before build is
 * called.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UserAgentBuilder implements Builder {
   public String userAgent;
   public final SessionConfig config;

   public UserAgentBuilder(SessionConfig config) {
      this.config = config;
   }

   @Override
   public final Object build() {
      SessionConfig config = this.config;
      String userAgent = this.userAgent;
      if(userAgent == null) {
         Checks.throwUninitialized("userAgent");
      }

      // Dagger's checkBuilderRequirement throws IllegalStateException naming the class when config
      // or userAgent is null.
      dagger.internal.Preconditions.checkBuilderRequirement(config, SessionConfig.class);
      dagger.internal.Preconditions.checkBuilderRequirement(userAgent, String.class);
      return new UserSession(config, userAgent);
   }
}
