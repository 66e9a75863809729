/*
 * Describes a request for all pages. An observable signals when the next page is wanted, and the
 * page size is fixed at 50. Equality, hashing and the text form all depend on just those two
 * fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AllPagesSpec extends PagesSpec {

    public final Observable2 nextPageTrigger;
    public final int itemsPerPage;

    public AllPagesSpec(
            PublishSubject3 nextPageTrigger
    ) {
        super(0);
        this.nextPageTrigger = nextPageTrigger;
        // The page size is fixed at 50 whatever the caller wants, so two specs are equal exactly
        // when their triggers are equal.
        this.itemsPerPage = 50;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllPagesSpec)) {
            return false;
        }

        AllPagesSpec allSpec = (AllPagesSpec) other;
        if (!Preconditions3.areEqual(nextPageTrigger, allSpec.nextPageTrigger)) {
            return false;
        }

        return itemsPerPage == allSpec.itemsPerPage;
    }

    @Override
    public int hashCode() {
        // Combines the trigger's hash with the page size in the usual 31-based way; for example, a
        // trigger hash of 2 gives 2 * 31 + 50 = 112.
        return (nextPageTrigger.hashCode() * 31) + itemsPerPage;
    }

    @Override
    public String toString() {
        StringBuilder append = StringBuilders
                .newBuilder("All(nextPageTrigger=")
                .append(nextPageTrigger)
                .append(", itemsPerPage=");
        return Formatter.appendAndGet(
                append,
                itemsPerPage, ')');
    }
}
