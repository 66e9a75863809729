/*
 * b wraps s and c in a cp3, passes it to s.a, then passes its d to d.a.
 */
package com.belrorix.camerakit.internal;

public final class dp3 extends fo3 {
  public final at6 c;
  public final at6 d;

  public dp3(at6 c, fo3 d) {
    this.c = c;
    this.d = d;
  }

  @Override
  public final void b(s18 s) {
    cp3 subscriber = new cp3(s, c);
    s.a(subscriber);
    d.a(subscriber.d);
  }
}
