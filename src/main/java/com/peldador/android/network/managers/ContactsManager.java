/*
 * Matches the user's address-book contacts to server accounts. findContacts runs on a worker
 * thread, where readContacts gathers each contact's name, e-mail addresses and phone numbers from
 * the contacts provider. That list goes to the server in one FindContactsRequest, and the answer
 * is read into a FindContactsResponse and handed to the callback. When reading the provider throws
 * SecurityException, a FAILURE status is parsed instead, so the callback still gets a response,
 * with ok() false and its fields at their defaults.
 */
package com.peldador.android.network.managers;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.MatchedAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Finds the accounts of the people in the user's address book: the e-mail addresses and phone
 * numbers of the contacts go to the server, which answers the accounts that match them.
 */
public class ContactsManager {
    /**
     * Set once by the synchronized getInstance.
     */
    private static ContactsManager instance;

    private final ContactsAPI api;

    public static synchronized ContactsManager getInstance() {
        if (instance == null) {
            instance = new ContactsManager();
        }
        return instance;
    }

    private ContactsManager() {
        api = MagicNetwork.createApi(ContactsAPI.class);
    }

    /**
     * Reads the address book and asks the server for its accounts, in the background; the callback
     * gets the answer on the main thread. Without the permission to read contacts the answer
     * fails.
     */
    public Future<?> findContacts(final FindContactsCallback callback) {
        return MagicNetwork.runInBackground(() -> {
            FindContactsResponse response;
            try {
                // The read happens inside the try, so a SecurityException from the provider query
                // skips the network call.
                List<Contact> contacts = readContacts(MagicNetwork.delegate().getApplicationContext().getContentResolver());
                response = ManagerResponse.parse(NetworkUtils.executeCall(api.findContacts(new FindContactsRequest(contacts))),
                        FindContactsResponse.class);
            } catch (SecurityException e) {
                // On a failed status, ManagerResponse.parse builds a default instance, so
                // notFollowing is an empty list and hasMatches is false.
                response = ManagerResponse.parse(NetworkResponse.fromStatus(NetworkResponse.Status.FAILURE), FindContactsResponse.class);
            }
            CoreUtil.deliverResponse(callback, response);
        });
    }

    /** The name, e-mail addresses and phone numbers of each contact. */
    private static List<Contact> readContacts(ContentResolver resolver) {
        // The contacts list keeps first-seen order for the request, while byId finds the existing
        // entry when a later row belongs to the same contact.
        List<Contact> contacts = new ArrayList<>();
        Map<String, Contact> byId = new HashMap<>();
        // Only e-mail and phone rows are selected. The projection order fixes the column indexes
        // used below: 0 is the id, 1 the name, 2 the type and 3 the value.
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1},
                ContactsContract.Data.MIMETYPE + " IN (?, ?)",
                new String[]{ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE}, null);
        if (cursor == null) {
            // A null cursor yields an empty list, which findContacts still sends.
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                Contact contact = byId.get(id);
                // The provider returns one row per e-mail or phone. A contact with two e-mails and
                // one phone gives three rows, all of which land in one Contact whose name comes
                // from the first row.
                if (contact == null) {
                    contact = new Contact();
                    contact.realName = cursor.getString(1);
                    byId.put(id, contact);
                    contacts.add(contact);
                }
                String value = cursor.getString(3);
                // Rows without a value are skipped after the contact is created, so a contact can
                // be sent with a name and empty lists.
                if (value == null) {
                    continue;
                }
                // Only two types are selected, so any row that is not an e-mail is a phone.
                if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                    contact.emails.add(value);
                } else {
                    contact.phones.add(value);
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
        }
        return contacts;
    }

    interface ContactsAPI {
        @SNP
        @POST("/v2/social/contacts/find")
        Call<NetworkResponse> findContacts(@Body FindContactsRequest request);
    }

    /**
     * The lists are made up front, so the request body carries empty lists rather than null for a
     * contact with no e-mail or phone.
     */
    static class Contact {
        public String realName;
        public List<String> emails = new ArrayList<>();
        public List<String> phones = new ArrayList<>();
    }

    static class FindContactsRequest extends SnpRequest {
        public List<Contact> contacts;

        FindContactsRequest(List<Contact> contacts) {
            this.contacts = contacts;
        }
    }

    /** The contacts' accounts that the user does not follow yet. */
    public static class FindContactsResponse extends ManagerResponse {
        /**
         * Defaults to an empty list, so callers can iterate it even when the call fails.
         */
        @JsonProperty("notFollowing")
        public List<MatchedAccount> notFollowing = new ArrayList<>();
        /** Whether any contact has an account, followed or not. */
        @JsonProperty("hasMatches")
        public boolean hasMatches;
    }

    public interface FindContactsCallback extends ResponseInterface<FindContactsResponse> {
    }
}
