/*
 * Supplies the schedulers and executors for one attributed call site, each created lazily. The
 * constructor only wraps one initializer per slot, each given this module, so nothing is built
 * until a getter calls getValue. Each getter then casts its slot's value to Scheduler or
 * ScheduledExecutor. The callsite logger is also passed to the QualifiedSchedulers base.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExecutorCallsiteModule extends QualifiedSchedulers {
   public final AttributedFeatureLogger callsite;
   public final DisposableSchedulersProvider disposableExecutors;
   public final Lazy2 firstExecutor;
   public final Lazy2 coreHelper;
   public final Lazy2 processor;
   public final Lazy2 secondExecutor;
   public final Lazy2 thirdExecutor;
   public final Lazy2 extraExecutor;
   public final Lazy2 fifthExecutor;

   public ExecutorCallsiteModule(AttributedFeatureLogger callsite, DisposableSchedulersProvider disposableExecutors) {
      super(callsite);
      // The null checks run after super(callsite), so the base constructor receives the callsite
      // before it is checked.
      Checks.checkParameterNotNull(callsite, "callsite");
      Checks.checkParameterNotNull(disposableExecutors, "disposableExecutors");
      this.callsite = callsite;
      this.disposableExecutors = disposableExecutors;
      // The initializers receive this while it is still being constructed, so any field they
      // depend on must be assigned above this point.
      this.firstExecutor = Lazies.lazy(new FirstExecutorInitializer(this));
      this.coreHelper = Lazies.lazy(new ProviderFactory3(this));
      this.processor = Lazies.lazy(new ProcessorInitializer(this));
      this.secondExecutor = Lazies.lazy(new SecondExecutorInitializer(this));
      this.thirdExecutor = Lazies.lazy(new ThirdExecutorInitializer(this));
      this.extraExecutor = Lazies.lazy(new ExtraExecutorInitializer(this));
      this.fifthExecutor = Lazies.lazy(new FifthExecutorInitializer(this));
   }

   @Override
   public final Scheduler getCoreHelper() {
      return (Scheduler)this.coreHelper.getValue();
   }

   @Override
   public final ScheduledExecutor getFifthExecutor() {
      return (ScheduledExecutor)this.fifthExecutor.getValue();
   }

   @Override
   public final ScheduledExecutor getFirstExecutor() {
      return (ScheduledExecutor)this.firstExecutor.getValue();
   }

   /**
    * Static accessor that reads the same lazy slot as getCoreHelper, for callers holding only a
    * module reference.
    */
   public static final Scheduler coreHelperOf(ExecutorCallsiteModule module) {
      return (Scheduler)module.coreHelper.getValue();
   }

   @Override
   public final ScheduledExecutor getProcessor() {
      return (ScheduledExecutor)this.processor.getValue();
   }

   @Override
   public final ScheduledExecutor getSecondExecutor() {
      return (ScheduledExecutor)this.secondExecutor.getValue();
   }

   @Override
   public final ScheduledExecutor getThirdExecutor() {
      return (ScheduledExecutor)this.thirdExecutor.getValue();
   }
}
