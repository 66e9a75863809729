/*
 * Lists three checksum kinds and shares one ChecksumModes instance statically.
 */
package unnamed;

public enum ChecksumMode {
   FILE_CHECKSUM,
   FILE_SIGNATURE,
   CONTENT_SIGNATURE;

   public static final ChecksumModes checker = new ChecksumModes();
}
