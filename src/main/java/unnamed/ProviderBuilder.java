/*
 * Builder that builds a ComponentSource on each call, reads the session stream of its component
 * and its config, and returns a SubscriptionBinder made from these and this builder. module is not
 * read here; the binder can reach it through this builder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProviderBuilder implements Builder {
   public final Builder<ComponentSource> provider;
   public final RequestHandler module;

   public ProviderBuilder(Builder<ComponentSource> provider, RequestHandler module) {
      this.provider = provider;
      this.module = module;
   }

   @Override
   public final Object build() {
      ComponentSource source = provider.build();
      Observable2 sessions = source.getComponent().getSessionStream();
      ConfigHolder config = source.getConfig();
      return new SubscriptionBinder(this, sessions, config);
   }
}
