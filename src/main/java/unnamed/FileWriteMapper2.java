/*
 * Function that takes a pair of bytes and a target file and passes them, with the id and checksum
 * captured at construction, to ChecksumVerifier.writeBytes, returning whatever that call returns.
 */
package unnamed;

import java.io.File;

public final class FileWriteMapper2<T, R> implements ThrowingFunction {
  public final CacheCheckingLoader loader;
  
  public final String id;
  
  public final String checksum;
  
  public FileWriteMapper2(CacheCheckingLoader paramCacheCheckingLoader, String paramString1, String paramString2) {
    this.loader = paramCacheCheckingLoader;
    this.id = paramString1;
    this.checksum = paramString2;
  }
  
  @Override
  public final Object apply(Object paramObject) {
    // The input must be a Pair2 whose first element is a byte array and whose second is a File;
    // anything else throws ClassCastException.
    Pair2 pair2 = (Pair2)paramObject;
    byte[] arrayOfByte = (byte[])pair2.first;
    File file = (File)pair2.second;
    return ChecksumVerifier.writeBytes(this.id, file, arrayOfByte, this.checksum);
  }
}
