/*
 * Builds a ChainedRequest from this builder and the session store, which is fetched from the
 * provider again on every build call.
 */
package unnamed;

public final class ComponentBuilder2 implements Builder {
   public final ViewComponent provider;
   public final Dependencies config;

   @Override
   public final Object build() {
      return new ChainedRequest(this, this.provider.sessionStore());
   }

   public ComponentBuilder2(ViewComponent provider, Dependencies config) {
      this.provider = provider;
      this.config = config;
   }
}
