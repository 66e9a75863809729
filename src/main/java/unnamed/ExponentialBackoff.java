/*
 * Produces retry delays that start at one second, grow by a factor of 1.6 up to a two-minute cap,
 * and vary randomly by up to 20 percent either way.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class ExponentialBackoff {
   public Random random;
   public long initialBackoffNanos;
   public long maxBackoffNanos;
   public double multiplier;
   public double jitter;
   public long currentBackoffNanos;

   public ExponentialBackoff() {
      this.random = new Random();
      this.initialBackoffNanos = TimeUnit.SECONDS.toNanos(1L);
      this.maxBackoffNanos = TimeUnit.MINUTES.toNanos(2L);
      this.multiplier = 1.6D;
      this.jitter = 0.2D;
      this.currentBackoffNanos = this.initialBackoffNanos;
   }

   public final long nextBackoffNanos() {
      long current = this.currentBackoffNanos;
      double currentValue = (double)current;
      // The delay returned is the one stored before growth: the first call uses 1 s and stores 1.6
      // s, the next uses 1.6 s and stores 2.56 s, until it is capped at 120 s.
      this.currentBackoffNanos = Math.min((long)((double)this.currentBackoffNanos * this.multiplier), this.maxBackoffNanos);
      // Random offset within +/- jitter of the current delay
      double lowerBound = -this.jitter * currentValue;
      double upperBound = this.jitter * currentValue;
      t.c(upperBound >= lowerBound);
      // Example: a current delay of 1 s gives bounds of -0.2 s and 0.2 s, so the result falls
      // between 0.8 s and 1.2 s.
      return current + (long)(this.random.nextDouble() * (upperBound - lowerBound) + lowerBound);
   }
}
