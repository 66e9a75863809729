/*
 * Supplier that builds a fresh ExecutorSchedulerWrapper on each invoke, around a
 * CallsiteExecutorService made from the module's config builder value and callsite.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderFactory3 extends AbstractFunction implements Supplier {
  public final ExecutorCallsiteModule holder;

  public ProviderFactory3(ExecutorCallsiteModule module) {
    super(0);
    this.holder = module;
  }

  @Override
  public final Object invoke() {
    // Each call creates new wrapper and service objects; nothing is cached here.
    return new ExecutorSchedulerWrapper(new CallsiteExecutorService((CallsiteConfigBuilder3) holder.disposableExecutors.configBuilder.getValue(), holder.callsite));
  }
}
