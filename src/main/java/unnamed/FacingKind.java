package unnamed;

/**
 * Which camera a capture came from; UNKNOWN covers anything neither front nor back.
 */
public enum FacingKind {
  FRONT,
  BACK,
  UNKNOWN
}
