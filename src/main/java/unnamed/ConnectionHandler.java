/*
 * Declares how to open a MediaPeriod from an id, allocator and start position, remove one, and
 * close the session.
 */
package unnamed;

public interface ConnectionHandler {

  MediaPeriod openSession(MediaPeriodId id, Allocator allocator, long startPositionUs);

  void removeSession(MediaPeriod mediaPeriod);

  void closeSession();
}
