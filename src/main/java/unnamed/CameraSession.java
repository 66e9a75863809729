/*
 * Player2 variant with two listener hooks: one returning a Registration and one taking a
 * ConnectionHandler.
 */
package unnamed;

public interface CameraSession extends Player2 {
  Registration addListener(Registration.Listener listener);

  void addListener(ConnectionHandler handler);
}
