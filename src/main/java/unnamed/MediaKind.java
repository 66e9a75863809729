/*
 * Lists three media kinds: image, video and unknown.
 */
package unnamed;

public enum MediaKind {
  IMAGE,
  VIDEO,
  UNKNOWN
}
