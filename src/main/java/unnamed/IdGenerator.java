/*
 * Hands out sequential numeric ids, optionally prefixed with a track number. Ids are produced by
 * generateNewId, and checkGenerated guards against reading them before the first call.
 */
package unnamed;

public final class IdGenerator {
  public final String prefix;
  public final int startId;
  public final int step;

  public String currentId;
  public int lastId;

  public IdGenerator(int trackId, int firstId, int step) {
    // Integer.MIN_VALUE as trackId means no prefix; trackId 3 gives the prefix "3/".
    this.prefix = trackId != Integer.MIN_VALUE ? trackId + "/" : "";
    this.startId = firstId;
    this.step = step;
    // Integer.MIN_VALUE marks that no id has been generated yet.
    lastId = Integer.MIN_VALUE;
  }

  public final void generateNewId() {
    // The first call yields startId and each later call adds step. With trackId 3, firstId 1 and
    // step 2, the ids are "3/1", then "3/3".
    lastId = lastId == Integer.MIN_VALUE ? startId : lastId + step;
    currentId = prefix + lastId;
  }

  public final void checkGenerated() {
    if (lastId == Integer.MIN_VALUE) {
      throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
  }
}
