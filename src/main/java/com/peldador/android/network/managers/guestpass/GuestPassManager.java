/*
 * Keeps the account's guest pass deck and assigned stacks, plus two feature sets derived from the
 * deck: features of ACTIVE passes and of AVAILABLE passes. Package runnables run the API calls and
 * feed results back through handleDeckResponse, handleStacksResponse and activatePass, which
 * replace or patch the shared lists under the instance lock. After each deck or stack update,
 * scheduleExpiryTimers re-arms two timers that call refresh when the active pass expires or the
 * soonest available pass reaches its activate-by time, and a notification is posted.
 */
package com.peldador.android.network.managers.guestpass;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.logging.RemoteClockTimestampProvider;
import com.peldador.android.network.api.GuestPassAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.guestpass.GuestPass;
import com.peldador.android.network.models.guestpass.GuestPassDeckItem;
import com.peldador.android.network.models.guestpass.SNPGuestPassStack;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.android.utils.ResponseCacheEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The GuestPassManager maintains a client-side cache of the user's guest pass deck,
 * the guest pass stacks and the features unlocked by active or available guest passes.
 * <p>
 *     The {@code GuestPassManager} is a singleton, so call {@link #getInstance()} to get the instance.
 * </p>
 */
public class GuestPassManager {

    private static final String TAG = GuestPassManager.class.getName();
    /**
     * Equals 300, five minutes in seconds.
     */
    static final long CACHE_TTL_SECONDS = TimeUnit.MINUTES.toSeconds(5);

    private static GuestPassManager instance;

    private GuestPassManager() {
    }

    /**
     * Set by ClaimReferenceCallback on a successful claim and read back there to notify the queued
     * callbacks.
     */
    GuestPassDeckItem claimedPass;
    private String currentKey;

    /**
     * Get the singleton instance
     */
    public static synchronized GuestPassManager getInstance() {
        // The method locks on the class, so concurrent first calls create only one instance.
        if ( instance == null ) {
            instance = new GuestPassManager();
        }
        return instance;
    }

    /**
     * Synchronized like the other deck accessors so an append cannot interleave with findFirst or
     * rebuildFeatureSets iterating the list.
     */
    final synchronized void addDeckItem(GuestPassDeckItem pass) {
        deckItems.add(pass);
    }

    private GuestPassDeckItem getActivePass() {
        // Returns the first ACTIVE item in deck order, or null if none; only this one pass drives
        // the active timer.
        return findFirst(item -> isActive(item));
    }

    private static boolean isActive(GuestPassDeckItem item) {
        return item.getStatus() == GuestPass.Status.ACTIVE;
    }

    /**
     * Linear scan under the instance lock; an empty deck or no match gives null.
     */
    private synchronized GuestPassDeckItem findFirst(GuestPassFilter filter) {
        for (GuestPassDeckItem i : deckItems) {
            if ( filter.match(i) ) return i;
        }
        return null;
    }

    public final void clearKey() {
        currentKey = null;
    }

    //list of the guest passes this account has
    private volatile List<GuestPassDeckItem> deckItems = new LinkedList<>();

    //list of all guest pass stacks currently assigned
    private volatile List<SNPGuestPassStack> guestPassStacks = new LinkedList<>();

    /**
     * Cleared and refilled by rebuildFeatureSets and patched by activatePass; the synchronized
     * wrapper locks each single add, remove or clear on the set itself.
     */
    private Set<GuestPass.Feature> activeFeatures = Collections.synchronizedSet(new HashSet<>());
    private Set<GuestPass.Feature> availableFeatures = Collections.synchronizedSet(new HashSet<>());


    /**
     * On an ok response the deck is replaced and both feature sets rebuilt, so mGuestPasses must
     * be non-null then; a failed response keeps the old deck. Timers are re-armed and
     * GUEST_PASS_DECK_UPDATED is posted with the response either way, so listeners must check ok
     * themselves.
     */
    synchronized void handleDeckResponse(GetGuestPassesResponse response) {
        if ( response.ok() ) {
            // Copying keeps later in-place changes from addDeckItem and activatePass out of the
            // response's own list.
            deckItems = new ArrayList<>(response.mGuestPasses);
            rebuildFeatureSets();
        }

        scheduleExpiryTimers();
        NotificationCenter.getInstance().postNotification("GUEST_PASS_DECK_UPDATED", response);
    }
    /**
     * rebuildFeatureSets reads only deckItems, so a stacks update recomputes the sets from the
     * current deck; stacks add no features.
     */
    synchronized void handleStacksResponse(GetGuestPassStacksResponse response) {
        if ( response.ok() ) {
            guestPassStacks = new ArrayList<>(response.mGuestPassStacks);
            rebuildFeatureSets();
        }

        scheduleExpiryTimers();
        NotificationCenter.getInstance().postNotification("GUEST_PASS_STACK_UPDATED", response);
    }

    /**
     * Example: pass A ACTIVE with [VIP] and pass B AVAILABLE with [VIP, F] give active {VIP} and
     * available {VIP, F}; a feature can sit in both sets, and items with other statuses or null
     * features add nothing.
     */
    private synchronized void rebuildFeatureSets() {
        // Clearing first means a feature drops out once no pass in the deck carries it.
        availableFeatures.clear();
        activeFeatures.clear();
        for (GuestPassDeckItem item : deckItems) {
            if ( item.getFeatures() != null ) {
                for (GuestPass.Feature f : item.getFeatures()) {
                    switch (item.getStatus()) {
                        case ACTIVE:
                            activeFeatures.add(f);
                            break;
                        case AVAILABLE:
                            availableFeatures.add(f);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    // refresh the deck once the active pass expires and once the available pass must be activated
    final void scheduleExpiryTimers() {

        // Cancelling before rescheduling makes a repeated call replace, not add to, the pending
        // refresh.
        if ( activeTimer != null ) activeTimer.cancel();
        GuestPassDeckItem activePass = getActivePass();
        if (activePass != null ) {
            // The difference is in the remote clock's seconds, multiplied by 1000 below because
            // Timer.schedule takes milliseconds. Example: expiresAt 1000 and now 940 give 60, a
            // delay of 60000 ms.
            final long afterMs = activePass.getExpiresAt() - RemoteClockTimestampProvider.getInstance().currentTimeSeconds();
            // A time already reached (zero or negative) gets no timer, and the cancelled one stays
            // in the field.
            if ( afterMs > 0 ) {
                activeTimer = new Timer();
                activeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's thread and only submits a FetchDeckTask, whose
                        // result re-enters handleDeckResponse and re-arms these timers.
                        refresh();
                    }
                }, afterMs * 1000L);
            }
        }

        if ( availableTimer != null ) availableTimer.cancel();
        GuestPassDeckItem available = GuestPassHelper.findAvailableEndingSoonest(deckItems);
        if (available != null) {
            // Same seconds arithmetic as above, measured to the pass's activate-by time.
            final long afterMs = available.getActivateBy() - RemoteClockTimestampProvider.getInstance().currentTimeSeconds();
            if ( afterMs > 0 ) {
                availableTimer = new Timer();
                availableTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, afterMs * 1000L);
            }
        }
    }

    /**
     * Each holds the last Timer created, or null before the first; each Timer runs on its own
     * thread until cancelled.
     */
    private Timer availableTimer;
    private Timer activeTimer;

    /**
     * Callbacks waiting for a claimed pass; ClaimReferenceCallback notifies and removes each on a
     * successful claim.
     */
    List<ClaimGuestPassCallback> claimCallbacks = new ArrayList<>();

    // stub API: every call yields a DummyFailureCall
    GuestPassAPI api =  new GuestPassAPI() {

        // Every method here ignores its request argument.
        @Override
        public Call<NetworkResponse> getGuestPassDeck(SnpRequest request) {
            return new DummyFailureCall();
        }

        @Override
        public Call<NetworkResponse> validateReference(GuestPassAPI.ValidateReferenceRequest request) {
            return new DummyFailureCall();
        }

        @Override
        public Call<NetworkResponse> claimReference(GuestPassAPI.ClaimReferenceRequest request) {
            return new DummyFailureCall();
        }

        @Override
        public Call<NetworkResponse> activateGuestPass(GuestPassAPI.ActivateGuestPassRequest request) {
            return new DummyFailureCall();
        }

        @Override
        public Call<NetworkResponse> getUnlockedFeatures(SnpRequest request) {
            return new DummyFailureCall();
        }

        @Override
        public Call<NetworkResponse> getGuestPassStacks(SnpRequest request) {
            return new DummyFailureCall();
        }

        @Override
        public Call<NetworkResponse> sendGuestPass(GuestPassAPI.SendGuestPassRequest request) {
            return new DummyFailureCall();
        }

        @Override
        public Call<NetworkResponse> createReferenceLink(GuestPassAPI.CreateRefLinkRequest request) {
            return new DummyFailureCall();
        }
    };

    /**
     * A Call that never opens a connection: execute and enqueue both return a successful
     * HTTP-level Response whose body is a NetworkResponse with FAILURE status, so the failure
     * shows in the body rather than as a Retrofit error.
     */
    private static class DummyFailureCall implements Call<NetworkResponse> {

        private DummyFailureCall() {
        }

        @Override
        public Response<NetworkResponse> execute() {
            return Response.success(NetworkResponse.fromStatus(NetworkResponse.Status.FAILURE));
        }

        @Override
        public void enqueue(Callback<NetworkResponse> callback) {
            // onResponse is called immediately on the caller's thread, not later.
            callback.onResponse(this, Response.success(NetworkResponse.fromStatus(NetworkResponse.Status.FAILURE)));
        }

        @Override
        public boolean isExecuted() {
            // Always true, and isCanceled always false, since cancel does nothing.
            return true;
        }

        @Override
        public void cancel() {

        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<NetworkResponse> clone() {
            return new DummyFailureCall();
        }

        @Override
        public okio.Timeout timeout() {
            return okio.Timeout.NONE;
        }

        @Override
        public Request request() {
            // There is no okhttp Request behind this call, so callers must not dereference the
            // result.
            return null;
        }
    }

    /**
     * Send a guest pass from the given stack to the specified user.
     *
     * @param stackKey the guest pass stack key
     * @param recipientId        the account id to receive the guest pass
     * @return the network response
     */
    public final NetworkResponse sendGuestPass2(final String stackKey, final long recipientId) {
        // Returns the unparsed NetworkResponse and leaves the cached deck and stacks unchanged.
        Call<NetworkResponse> call = api.sendGuestPass(new GuestPassAPI.SendGuestPassRequest()
                .setGuestPassStackKey(stackKey)
                .setRecipientAccountId(recipientId));
        return NetworkUtils.executeCall(call);
    }


    /**
     * On an ok response the first deck item equal to the activated pass is replaced by it and its
     * features move from the available set to the active set, patched rather than rebuilt. With no
     * match the deck and sets stay as they were; timers are not re-armed here.
     */
    synchronized ActivateGuestPassResponse activatePass(final String guestPassKey) {

        ActivateGuestPassResponse response = ActivateGuestPassResponse.fromNetworkResponse(
                NetworkUtils.executeCall(api.activateGuestPass(new GuestPassAPI.ActivateGuestPassRequest().setGuestPassKey(guestPassKey))));
        if ( response.ok() ) {
            GuestPassDeckItem activatedItem = response.mActivatedGuestPass;
            //find a pass in our deck that matches this item and mark its features active
            for (int i = 0; i < deckItems.size(); i++) {
                GuestPassDeckItem item = deckItems.get(i);
                // Matching uses GuestPassDeckItem.equals, so the server's item replaces the local
                // copy in the same position.
                if ( item.equals(activatedItem)) {
                    deckItems.set(i, activatedItem);
                    if ( activatedItem.getFeatures() != null ) {
                        for (GuestPass.Feature f : activatedItem.getFeatures()) {
                            availableFeatures.remove(f);
                            activeFeatures.add(f);
                        }
                    }
                    // Stops at the first match; a later equal item keeps its old state.
                    break;
                }
            }
        }

        return response;
    }

    /**
     * Asynchronously re-fetch the guest pass deck.
     */
    public final void refresh() {
        // Returns at once; the new deck arrives later through DeckResponseHandler.
        MagicNetwork.runInBackground(new FetchDeckTask(this));
    }

    public interface GuestPassResponseReadyCallback<T> {
        void handleResponse(T response);
    }

    /**
     * Predicate for findFirst, written as a lambda in getActivePass.
     */
    private interface GuestPassFilter {
        boolean match(GuestPassDeckItem i);
    }

    /**
     * The activated pass maps from the activatedGuestPass JSON key and is read by activatePass and
     * ActivatePassRunnable.
     */
    public static class ActivateGuestPassResponse extends ParsedResponse {

        @JsonProperty("activatedGuestPass")
        public GuestPassDeckItem mActivatedGuestPass;

        public static ActivateGuestPassResponse fromNetworkResponse(final NetworkResponse res) {
            return create(res, ActivateGuestPassResponse.class);
        }

        @Override
        public String toString() {
            return "ActivateGuestPassResponse{" +
                    "mActivatedGuestPass=" + mActivatedGuestPass +
                    '}';
        }
    }

    /**
     * Fetches the stacks straight from the singleton's API; unlike FetchStacksTask it never calls
     * handleStacksResponse, so the manager's stack list is not updated through it.
     */
    public static class GuestPassStacksDataSource extends ResponseCacheEntry implements ResponseCacheEntry.ResponseCacheListener {
        GuestPassResponseReadyCallback<GetGuestPassStacksResponse> callback;

        @Override
        public ParsedResponse getResponseFromAPI() {
            Call<NetworkResponse> call = GuestPassManager.getInstance().api.getGuestPassStacks(new SnpRequest());
            return GetGuestPassStacksResponse.fromNetworkResponse(NetworkUtils.executeCall(call));
        }

    }

    public static class CreateRefLinkResponse extends ParsedResponse {

        @JsonProperty("refLink")
        public String mRefLink;

        public static CreateRefLinkResponse fromNetworkResponse(final NetworkResponse res) {
            return create(res, CreateRefLinkResponse.class);
        }

        @Override
        public String toString() {
            return "CreateRefLinkResponse [mResponse=" + mResponse
                    + ", refLink=" + mRefLink + "]";
        }

    }

    public static class ClaimReferenceResponse extends ParsedResponse {

        @JsonProperty("guestPass")
        public GuestPassDeckItem mGuestPass;

        public static ClaimReferenceResponse fromNetworkResponse(final NetworkResponse res) {
            return create(res, ClaimReferenceResponse.class);
        }

        @Override
        public String toString() {
            return "ClaimReferenceResponse [mResponse=" + mResponse
                    + ", guestPass=" + mGuestPass + "]";
        }

    }

    /**
     * mClaimBy is a primitive, so it stays 0 if no claimBy value is set.
     */
    public static class ValidateReferenceResponse extends ParsedResponse {

        @JsonProperty("guestPass")
        public GuestPass mGuestPass;

        @JsonProperty("claimBy")
        public long mClaimBy;

        public static ValidateReferenceResponse fromNetworkResponse(final NetworkResponse res) {
            return create(res, ValidateReferenceResponse.class);
        }

        @Override
        public String toString() {
            return "ValidateReferenceResponse [mResponse=" + mResponse
                    + ", guestPass=" + mGuestPass + ", claimBy=" + mClaimBy + "]";
        }

    }

    /**
     * handleDeckResponse copies mGuestPasses into the deck on an ok response.
     */
    public static class GetGuestPassesResponse extends ParsedResponse {

        @JsonProperty("guestPasses")
        public List<GuestPassDeckItem> mGuestPasses;

        public static GetGuestPassesResponse fromNetworkResponse(final NetworkResponse res) {
            return create(res, GetGuestPassesResponse.class);
        }

        @Override
        public String toString() {
            return "GetGuestPassesResponse [mResponse=" + mResponse
                    + ", guestPasses=" + mGuestPasses + "]";
        }

    }

    /**
     * handleStacksResponse copies mGuestPassStacks into the stack list on an ok response.
     */
    public static class GetGuestPassStacksResponse extends ParsedResponse {

        @JsonProperty("guestPassStacks")
        public List<SNPGuestPassStack> mGuestPassStacks;

        public static GetGuestPassStacksResponse fromNetworkResponse(final NetworkResponse res) {
            return create(res, GetGuestPassStacksResponse.class);
        }

        @Override
        public String toString() {
            return "GetGuestPassStacksResponse [mResponse=" + mResponse
                    + ", guestPassStacks=" + mGuestPassStacks + "]";
        }

    }

}
