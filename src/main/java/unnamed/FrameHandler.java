/*
 * Two abstract hooks for each Frame: handle returns a boolean outcome, and release returns
 * nothing.
 */
package unnamed;

import com.belrorix.ms.vision.Frame;

public abstract class FrameHandler {
  public abstract boolean handle(Frame frame);

  public abstract void release(Frame frame);
}
