/*
 * When run, resolves an object from the poster's handler through PosterSupport and calls release
 * on it.
 */
package unnamed;

public final class ReleaseRunnable3 implements Runnable {
   public final MainThreadPoster target;

   public ReleaseRunnable3(MainThreadPoster poster) {
      this.target = poster;
   }

   @Override
   public final void run() {
      PosterSupport.resolve(this.target.handler).release();
   }
}
