package com.belrorix.camerakit.internal;

public final class PlayerStateListener implements ro6 {
   public final fe1 playbackController;

   public PlayerStateListener(fe1 playbackController) {
      this.playbackController = playbackController;
   }

   @Override
   public void a(int value) {
      s8a.a(this, value);
   }

   @Override
   public final void a(int state, boolean flag) {
      // State 3 means the player is ready.
      if (state == 3) {
         this.playbackController.b();
      }
   }

   @Override
   public void a(f78 timeline, int value) {
      s8a.b(this, timeline, value);
   }

   @Override
   public void a(ma8 groups, ta8 selections) {
      s8a.c(this, groups, selections);
   }

   @Override
   public void a(mc3 error) {
      s8a.d(this, error);
   }

   @Override
   public void a(qo6 parameters) {
      s8a.e(this, parameters);
   }

   @Override
   public void a(boolean flag) {
      s8a.f(this, flag);
   }

   @Override
   public void b() {
      s8a.g(this);
   }

   @Override
   public void b(int value) {
      s8a.h(this, value);
   }

   @Override
   public void b(boolean flag) {
      s8a.i(this, flag);
   }

   @Override
   public void c() {
      s8a.j(this);
   }

   @Override
   public void c(int value) {
      s8a.k(this, value);
   }
}
