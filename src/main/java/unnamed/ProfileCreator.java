/*
 * Zero-argument lambda that builds a mapper from the factory, passing an AllPagesConfig created
 * from the factory's pages source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ProfileCreator extends Lambda implements ResultSupplier {

  public final ProfileFactory source;

  public ProfileCreator(ProfileFactory factory) {
    super(0);
    this.source = factory;
  }

  @Override
  public final Object invoke() {
    ProfileFactory factory = this.source;
    return ProfileFactory.createMapper(factory, new AllPagesConfig(ProfileFactory.pagesSource(factory)));
  }

}
