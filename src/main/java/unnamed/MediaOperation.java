/*
 * Seven media pipeline steps, running from loading and creating through writing and release.
 */
package unnamed;

public enum MediaOperation {
   LOAD,
   CREATE,
   ADD_TRACK,
   START,
   STOP,
   RELEASE,
   WRITE;
}
