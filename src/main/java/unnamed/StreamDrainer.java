/*
 * Runnable that hands its InputStream to the owner's dispatcher to drain, so the draining happens
 * on whichever thread runs it.
 */
package unnamed;

import java.io.InputStream;

public class StreamDrainer implements Runnable {
  public final EventDispatcher3 owner;
  public final InputStream stream;

  @Override
  public void run() {
    owner.dispatcher.drain(stream);
  }

  public StreamDrainer(EventDispatcher3 owner, InputStream stream) {
    this.owner = owner;
    this.stream = stream;
  }
}
