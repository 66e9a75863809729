package com.belrorix.camerakit.internal;

public final class ProviderBuilder implements Builder3 {
  public final ax3 provider;

  public ProviderBuilder(ax3 provider) {
    this.provider = provider;
  }

  public final Object build() {
    return (Provider2) this.provider.e();
  }
}
