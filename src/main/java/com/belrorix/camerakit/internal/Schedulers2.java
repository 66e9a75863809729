package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public abstract class Schedulers2 {
  public static final ua7 computationScheduler = a97.a(new pb7());
  public static final ua7 ioScheduler = a97.a(new jb7());
  public static final ua7 singleScheduler = a97.a(new kb7());
  public static final rb8 trampolineScheduler = rb8.d;

  static {
    a97.a(new nb7());
  }

  public static lc3 fromExecutor(Executor executor) {
    return new lc3(executor);
  }
}
