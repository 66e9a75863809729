/*
 * Keeps d, f, g and e, always false. b stops when zs3.a accepts c, s and d, else gives c.a a new
 * cq3.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class dq3 extends y0 {

  public final mx3 d;
  public final boolean e;
  public final int f;
  public final int g;

  public dq3(
      fo3 source, mx3 d, int f, int g) {
    super(source);
    this.d = d;
    this.e = false;
    this.f = f;
    this.g = g;
  }

  @Override
  public final void b(s18 s) {
    if (zs3.a(this.c, s, this.d)) {
      return;
    }
    this.c.a(new cq3(f, g, d, s, e));
  }
}
