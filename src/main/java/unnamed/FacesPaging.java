/*
 * Value-type paging config that pairs an observable with a page size, which the only constructor
 * fixes at 15. equals, hashCode and toString cover both fields.
 */
package unnamed;

public final class FacesPaging extends PagingConfig {
    public final int itemsPerPage;
    public final Observable2<?> nextPageTrigger;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FacesPaging) && NullSafeEquals.a(nextPageTrigger, ((FacesPaging) obj).nextPageTrigger)) {
                if (itemsPerPage == ((FacesPaging) obj).itemsPerPage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Observable2<?> observable2 = nextPageTrigger;
        // A null trigger hashes as 0, so a null trigger with 15 items gives 0 * 31 + 15 = 15.
        return ((observable2 != null ? observable2.hashCode() : 0) * 31) + itemsPerPage;
    }

    @Override
    public String toString() {
        return TextUtils2.appendIntThenString(TextUtils2.newBuilder("Faces(nextPageTrigger=").append(nextPageTrigger).append(", itemsPerPage="), itemsPerPage, ")");
    }

    public FacesPaging(Observable2<?> nextPageTrigger) {
        this.nextPageTrigger = nextPageTrigger;
        this.itemsPerPage = 15;
    }
}
