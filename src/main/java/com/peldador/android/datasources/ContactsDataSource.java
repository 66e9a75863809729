/*
 * Loads the user's matched contacts in one request and hands them to the list adapter as a single
 * page. fetchData asks ContactsManager to find contacts, sorts the accounts the user does not
 * follow by real name, copies the response's hasMatches flag into a static field, and reports the
 * list or an error through the callback.
 */
package com.peldador.android.datasources;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;
import com.peldador.android.network.managers.ContactsManager;
import com.peldador.android.network.models.MatchedAccount;

import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.Future;

public class ContactsDataSource extends MagicDataSource<MatchedAccount, MagicDataSource.OffsetPaginationTracker> {
    /**
     * Package-private and static, so it holds the value from the most recent successful fetch of
     * any instance, and stays false until one succeeds.
     */
    static boolean hasMatches = false;

    public ContactsDataSource() {
        super(ContactsDataSource.class.getSimpleName(), new OffsetPaginationTracker());
    }

    @Override
    public final void reset() {
        super.reset();
    }

    @Override
    public final int getPageSize() {
        return 0;
    }

    /**
     *
     * @param tracker Pagination tracker.
     * @param limit How many items to load.
     * @param callback Callback called when load is complete.
     */
    public final Future fetchData(OffsetPaginationTracker tracker, int limit, final FetchDataCallback<MatchedAccount, OffsetPaginationTracker> callback) {
        // The tracker and limit arguments are ignored: the whole list comes back from one
        // findContacts call, and the result reaches the caller only through callback because no
        // Future is returned.
        ContactsManager.getInstance().findContacts(new ContactsManager.FindContactsCallback() {
            @Override
            public void handleResponse(ContactsManager.FindContactsResponse response) {
                if (response.ok()) {
                    // Sort list by real name, in alphabetical order
                    Collections.sort(response.notFollowing, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            MatchedAccount account1 = (MatchedAccount) o1;
                            MatchedAccount account2 = (MatchedAccount) o2;
                            // Case-insensitive order: with names "bob" and "Alice", "alice"
                            // compares before "bob", so Alice is listed first.
                            return (account1.realName.toLowerCase()).compareTo(account2.realName.toLowerCase());
                        }
                    });

                    ContactsDataSource.hasMatches = response.hasMatches;

                    // An offset of -1 marks the list as finished, the same value
                    // FacebookFriendsDataSource uses when no more friends remain.
                    callback.onDataFetched(response.notFollowing, new OffsetPaginationTracker(-1));
                } else {
                    callback.onDataFetchError();
                }
            }

        });
        return null;
    }
}
