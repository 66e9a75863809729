/*
 * Immutable record of one native log line: timestamp, integer level code and message, with value
 * equality over all three. toString renders the level through LogLevelNames. hashCode folds the
 * level in through EnumOrdinals.ordinal rather than using the raw code.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NativeLog {
  public final long timestamp;

  public final int level;

  public final String message;

  public String toString() {
    return StringTextHelper.appendStringAndClose(StringBuilders.create("NativeLog(timestamp=").append(this.timestamp).append(", level=").append(LogLevelNames.levelToString(this.level)).append(", message="), this.message, ')');
  }

  public NativeLog(long timestamp, int level, String message) {
    EnumPreconditions.checkNotNull(level, "level");
    Preconditions3.checkNotNullParameter(message, "message");
    this.timestamp = timestamp;
    this.level = level;
    this.message = message;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NativeLog)) {
      return false;
    }
    NativeLog nativeLog = (NativeLog) obj;
    // Levels are compared by raw code. Equal codes give equal ordinals, so equal records still
    // hash alike.
    if (this.timestamp != nativeLog.timestamp) {
      return false;
    }
    if (this.level != nativeLog.level) {
      return false;
    }
    if (!Preconditions3.areEqual((Object) this.message, (Object) nativeLog.message)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Chain with multiplier 31: (Long.hashCode(timestamp)*31 + ordinal(level))*31 + message hash.
    // For example, timestamp 2, ordinal 1 and message hash 0 give (62+1)*31 = 1953.
    return this.message.hashCode() + ((EnumOrdinals.ordinal(this.level) + (Long.hashCode(this.timestamp) * 31)) * 31);
  }
}
