/*
 * Eagerly created BaseTask singleton that passes the fixed argument 0 to its superclass.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDefaultOne extends BaseTask {
  public static final EmptyDefaultOne INSTANCE = new EmptyDefaultOne();

  public EmptyDefaultOne() {
    super(0);
  }

}
