/*
 * A player listener that acts only when the state changes to 3, by calling b() on the playback
 * controller. Every other callback forwards itself and its arguments to a matching static helper
 * on s8a, so the listener needs no other logic.
 */
package com.belrorix.camerakit.internal;

public final class PlayerStateListener implements PlayerChangeListener {
   public final PlaybackReadyCallback playbackController;

   public PlayerStateListener(PlaybackReadyCallback playbackController) {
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
   public void a(PlayerTimeline timeline, int value) {
      s8a.b(this, timeline, value);
   }

   @Override
   public void a(TrackGroups groups, TrackSelectionArray selections) {
      s8a.c(this, groups, selections);
   }

   @Override
   public void a(ExoPlaybackException error) {
      s8a.d(this, error);
   }

   @Override
   public void a(PlaybackParameters parameters) {
      s8a.e(this, parameters);
   }

   @Override
   public void a(boolean flag) {
      s8a.f(this, flag);
   }

   /**
    * Forwards to s8a.g with no arguments other than the listener itself.
    */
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
      // Forwards to s8a.k, the last of the pass-through helpers.
      s8a.k(this, value);
   }
}
