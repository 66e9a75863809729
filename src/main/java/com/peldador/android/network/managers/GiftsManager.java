/*
 * Wraps the gifting endpoints of the network layer behind a lazily created singleton that holds
 * API proxies built from MagicNetwork. Each synchronous method builds a request object through
 * chained setters, runs it with NetworkUtils.executeCall and turns the NetworkResponse into a
 * typed model, either a nested ParsedResponse subclass through its static parse or a model's
 * fromResponse. These methods return only after the call yields a response. The Async variants run
 * the same synchronous method inside a task given to MagicNetwork.submit and hand its result to a
 * callback through CoreUtil.deliverResponse. The nested classes are the Jackson-mapped response
 * models and the callback interfaces that receive them.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.datasources.Gifting.GiftingSeeAllDataSource;
import com.peldador.android.network.api.GiftsAPI;
import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.AggregateGiftIcon;
import com.peldador.android.network.models.CursorModel;
import com.peldador.android.network.models.LottieAnimationVersion;
import com.peldador.android.network.models.SnpCreditPlan;
import com.peldador.android.network.models.socialgifting.ConsumableListModel;
import com.peldador.android.network.models.socialgifting.ConsumableTarget;
import com.peldador.android.network.models.socialgifting.GiftGiver;
import com.peldador.android.network.models.socialgifting.GiftReceiverModel;
import com.peldador.android.network.models.socialgifting.GiftTransaction;
import com.peldador.android.network.models.socialgifting.GiftTransactionsNotificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * A manager class to handles transmission and retrieval of gifts
 */
public class GiftsManager {

    private static final String className = GiftsManager.class.getName();

    public enum GiftResourceType {
        /**
         * Resource used for thumbnail previews
         */
        PREVIEW,

        /**
         * Resource used for full rendering
         */
        FULL
    }


    public enum GiftsPreviewType {
        JSON, PNG
    }

    /*
     * Singleton instance of the GiftsManager
     */
    private static GiftsManager instance;
    private long lastFetchTime = 0;

    /**
     * Set once in the constructor; every request method in this class goes through this proxy.
     */
    protected GiftsAPI giftsApi;
    protected SNPStoreAPI snpStoreApi;

    /*
     * Gets an instance of the class
     */
    public static synchronized GiftsManager getInstance() {
        // The method is synchronized, so concurrent first calls cannot build two instances and
        // overwrite the field.
        if (instance == null) {
            instance = new GiftsManager();
        }
        return instance;
    }


    /**
     * Receives a parsed SnpCreditPlan through the ResponseInterface contract.
     */
    public interface FetchVipGiftDetailsCallback extends ResponseInterface<SnpCreditPlan> {
        void handleResponse(SnpCreditPlan creditPlan);
    }

    /**
     * Private, so getInstance is the only way to obtain the manager; MagicNetwork's own singleton
     * must be usable before the first getInstance call, because both proxies are created here.
     */
    private GiftsManager() {
        giftsApi = MagicNetwork.getInstance().createApi(GiftsAPI.class);
        snpStoreApi = MagicNetwork.getInstance().createApi(SNPStoreAPI.class);
    }

    /**
     * Fetches the details of the given gifts
     *
     * @param giftId the ids of the gifts to fetch
     * @return  the fetched gifts
     */
    public final ConsumableListModel fetchGifts(Long[] giftId) {
        // The animation and preview versions are fixed to the enum constant names V2 and PNG,
        // unlike the other fetch methods, which take both strings from the caller.
        GiftsAPI.FetchGiftsRequest request = new GiftsAPI.FetchGiftsRequest()
                .setGiftIds(giftId)
                .setAnimationVersion(LottieAnimationVersion.V2.name())
                .setPreviewVersion(LottieAnimationVersion.PNG.name());
        return ConsumableListModel.fromResponse(NetworkUtils.executeCall(giftsApi.fetchGifts(request)));
    }

    /**
     * Fetches gift transaction notifications
     *
     * @param cursorModel the cursor to continue from
     * @param numMessages how many notifications to fetch
     * @return  the gift transaction notifications
     */
    public final GiftTransactionsNotificationModel fetchGiftsNotifications( CursorModel cursorModel, int numMessages) {

        // cursorModel is dereferenced for its next field, so a null cursor throws
        // NullPointerException here; only the animation version is set, with no preview version.
        GiftsAPI.FetchGiftsNotificationsRequest request = new GiftsAPI.FetchGiftsNotificationsRequest()
                .setAnimationVersion(LottieAnimationVersion.V2.name())
                .setCursor(cursorModel.next)
                .setLimit(numMessages);

        return GiftTransactionsNotificationModel.fromResponse(NetworkUtils.executeCall(giftsApi.fetchGiftsNotifications(request)));
    }

    /**
     * The type argument is sent as the request's target and performance as its target type;
     * latitude, longitude, note and receivers are passed through unchanged.
     */
    public final GiveGiftResponse giveGift(Long giftId, String type, String performance, Float latitude, Float longitude, String note, Long[] recipientIdarray) {
        GiftsAPI.GiveGiftRequest request = new GiftsAPI.GiveGiftRequest().setGiftId(giftId).setTarget(type)
                .setTargetType(performance)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setNote(note)
                .setReceivers(recipientIdarray);
        giftsApi.giveGift(request);

        // The parsed result carries the server's transactionId and the creditBalance reported
        // after the gift.
        return GiveGiftResponse.parse(NetworkUtils.executeCall(giftsApi.giveGift(request)));
    }

    /**
     * id goes out as the account id and performance as the performance key; the version strings
     * are forwarded as given.
     */
    public final FetchTopGiftersResponse fetchTopGifters(String type, Long id, String performance, String animationVersion, String previewVersion) {
        GiftsAPI.FetchTopGiftersRequest req = new GiftsAPI.FetchTopGiftersRequest().setType(type)
                .setAccountId(id)
                .setPerformanceKey(performance)
                .setAnimationVersion(animationVersion)
                .setPreviewVersion(previewVersion);
        giftsApi.fetchTopGifters(req);

        return FetchTopGiftersResponse.parse(NetworkUtils.executeCall(giftsApi.fetchTopGifters(req)));
    }

    /**
     * The mode is sent as mode.getValue(), so a null mode throws NullPointerException; sceneId is
     * sent as the campfire id, and cursor plus limit select one page of transactions.
     */
    public final FetchRecentGiftsResponse fetchRecentGifts(GiftingSeeAllDataSource.GiftingSeeAllDataSourceMode mode, Long accountId,
                                                           String performanceKey, Long sceneId, Long giftId,
                                                           String animationVersion, String previewVersion, String cursor, int limit) {

        GiftsAPI.FetchRecentGiftsRequest req = new GiftsAPI.FetchRecentGiftsRequest().setType(mode.getValue()).setAccountId(accountId)
                .setPerformanceKey(performanceKey).setGiftId(giftId).setCampfireId(sceneId)
                .setAnimationVersion(animationVersion).setPreviewVersion(previewVersion)
                .setCursor(cursor).setLimit(limit);
        giftsApi.fetchRecentGifts(req);

        return FetchRecentGiftsResponse.parse(NetworkUtils.executeCall(giftsApi.fetchRecentGifts(req)));
    }

    /**
     * Parameters are final so the anonymous Runnable can capture them; the returned Future lets
     * the caller wait for or cancel the task.
     */
    public final Future<?> fetchRecentGiftsAsync(final GiftingSeeAllDataSource.GiftingSeeAllDataSourceMode mode, final Long accountId,
                                                 final String performanceKey, final Long sceneId, final Long giftId,
                                                 final String animationVersion, final String previewVersion,
                                                 final String cursor, final int limit, final FetchRecentGiftsResponseCallback callback) {
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // The full synchronous fetch, network call included, runs inside the submitted
                // task, and whatever it returns goes to the callback.
                CoreUtil.deliverResponse(callback, fetchRecentGifts(mode, accountId, performanceKey, sceneId, giftId, animationVersion,
                        previewVersion, cursor, limit));
            }
        });
    }

    public final FetchGiftsCollectionResponse fetchGiftsCollection(Long accountId,
                                                 String animationVersion, String previewVersion,
                                                 String cursor, int limit) {

        // The target type is always sent as null, so callers of this method cannot choose one.
        GiftsAPI.FetchGiftsCollectionRequest fetchGiftsCollectionRequest = new GiftsAPI.FetchGiftsCollectionRequest().setAccountId(accountId)
                .setTargetType(null)
                .setAnimationVersion(animationVersion).setPreviewVersion(previewVersion)
                .setCursor(cursor).setLimit(limit);
        giftsApi.fetchGiftsCollection(fetchGiftsCollectionRequest);

        return FetchGiftsCollectionResponse.parse(NetworkUtils.executeCall(giftsApi.fetchGiftsCollection(fetchGiftsCollectionRequest)));
    }

    public final Future<?> fetchGiftsCollectionAsync(final Long accountId,final String animationVersion, final String previewVersion,
                                                   final String cursor, final int limit, final FetchGiftsCollectionResponseCallback callback) {
        return MagicNetwork.submit(new Runnable() {
            @Override
            public void run() {
                // Same pattern as fetchRecentGiftsAsync: the synchronous call runs in the task and
                // its result is passed to the callback.
                CoreUtil.deliverResponse(callback, fetchGiftsCollection(accountId, animationVersion, previewVersion, cursor, limit));
            }
        });
    }

    /**
     * Unpaged, with no cursor or limit; type is sent as its enum constant name, so a null type
     * throws NullPointerException.
     */
    public final FetchGiftListResponse fetchGiftList(ConsumableTarget type, Long accountId, String performanceKey, Long sceneId,
                                        String animationVersion, String previewVersion) {
        GiftsAPI.FetchGiftListRequest req = new GiftsAPI.FetchGiftListRequest().setType(type.name()).setAccountId(accountId)
                .setPerformanceKey(performanceKey).setCampfireId(sceneId)
                .setAnimationVersion(animationVersion).setPreviewVersion(previewVersion);
        return FetchGiftListResponse.parse(NetworkUtils.executeCall(giftsApi.fetchGiftList(req)));
    }

    public final GiftReceiverModel fetchPerformanceReceivers( String field, long value) {

        // The field name and value are handed to setRequestDataField together, so the caller
        // decides which request key carries the numeric value.
        GiftsAPI.FetchPerformanceReceivers request = new GiftsAPI.FetchPerformanceReceivers()
                .setRequestDataField(field, value);

        return GiftReceiverModel.fromResponse(NetworkUtils.executeCall(giftsApi.fetchPerformanceReceivers(request)));
    }

    public final IsGiftableResponseModel fetchIsGiftable(List<Long> recipientIds, long sent) {


        // recipientIds and sent are set together through setAccountIds; the reply splits ids into
        // giftable and notGiftable lists.
        GiftsAPI.FetchIsGiftable request = new GiftsAPI.FetchIsGiftable()
                .setAccountIds(recipientIds, sent);

        return IsGiftableResponseModel.parse(NetworkUtils.executeCall(giftsApi.fetchIsGiftable(request)));
    }


    /**
     * Each callback narrows ResponseInterface to one response type;
     * FetchRecentGiftsResponseCallback and FetchGiftsCollectionResponseCallback are the ones the
     * Async methods above take.
     */
    public interface FetchGiftListResponseCallback extends ResponseInterface<FetchGiftListResponse> {
        void handleResponse(FetchGiftListResponse response);
    }

    public interface FetchRecentGiftsResponseCallback extends ResponseInterface<FetchRecentGiftsResponse> {
        void handleResponse(FetchRecentGiftsResponse response);
    }

    public interface FetchGiftsCollectionResponseCallback extends ResponseInterface<FetchGiftsCollectionResponse> {
        void handleResponse(FetchGiftsCollectionResponse response);
    }


    public interface FetchTopGiftersResponseCallback extends ResponseInterface<FetchTopGiftersResponse> {
        void handleResponse(FetchTopGiftersResponse response);
    }

    public interface GiveGiftResponseCallback extends ResponseInterface<GiveGiftResponse> {
        void handleResponse(GiveGiftResponse response);
    }

    /**
     * ignoreUnknown lets the server add fields without breaking parsing; parseResponse, inherited
     * from ParsedResponse, maps the body onto the given class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GiveGiftResponse extends ParsedResponse {
        @JsonProperty("transactionId")
        public long transactionId;

        @JsonProperty("creditBalance")
        public int creditBalance;

        /**
         * Package-private, so code outside this package gets a GiveGiftResponse only through
         * giveGift.
         */
        static GiveGiftResponse parse(NetworkResponse response) {
            return parseResponse(response, GiveGiftResponse.class);
        }

        /**
         * Prints the inherited raw mResponse rather than the parsed fields.
         */
        public String toString() {
            return "GiveGiftResponse mResponse=" + mResponse;
        }
    }

    /**
     * giverCnt is read from its own JSON key, not computed from the size of givers.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FetchTopGiftersResponse extends ParsedResponse {
        @JsonProperty("givers")
        public ArrayList<GiftGiver> givers;

        @JsonProperty("giverCnt")
        public int giverCnt;

        static FetchTopGiftersResponse parse(NetworkResponse response) {
            return parseResponse(response, FetchTopGiftersResponse.class);
        }

        public String toString() {
            return "FetchTopGiftersResponse mResponse=" + mResponse;
        }
    }

    /**
     * The cursor in the reply marks where the next page starts, matching the cursor and limit the
     * collection request takes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FetchGiftsCollectionResponse extends ParsedResponse {
        @JsonProperty("cursor")
        public CursorModel cursor;

        /**
         * The JSON key "gifts" is bound to a field named AggregateGiftIconList, so the Java name
         * and the wire name differ.
         */
        @JsonProperty("gifts")
        public ArrayList<AggregateGiftIcon> AggregateGiftIconList;

        static FetchGiftsCollectionResponse parse(NetworkResponse response) {
            return parseResponse(response, FetchGiftsCollectionResponse.class);
        }

        public String toString() {
            return "FetchGiftsCollectionResponse mResponse=" + mResponse;
        }
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FetchGiftListResponse extends ParsedResponse {
        /**
         * Holds a single list with no cursor, since fetchGiftList requests no page.
         */
        @JsonProperty("gifts")
        public ArrayList<AggregateGiftIcon> gifts;

        static FetchGiftListResponse parse(NetworkResponse response) {
            return parseResponse(response, FetchGiftListResponse.class);
        }

        public String toString() {
            return "FetchTopGiftersResponse mResponse=" + mResponse;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FetchRecentGiftsResponse extends ParsedResponse {
        /**
         * Unlike the request's plain String cursor, the reply returns a CursorModel.
         */
        @JsonProperty("cursor")
        public CursorModel cursor;         // cursor to iterate over responses

        /**
         * Bound to the JSON key giftCnt; like giverCnt, it is a server value, not the size of
         * transactions.
         */
        @JsonProperty("giftCnt")
        public int giftCount;

        @JsonProperty("transactions")
        public ArrayList<GiftTransaction> transactions;

        static FetchRecentGiftsResponse parse(NetworkResponse response) {
            return parseResponse(response, FetchRecentGiftsResponse.class);
        }

        public String toString() {
            return "FetchRecentGiftsResponse mResponse=" + mResponse;
        }
    }


    /**
     * Callback for the gifts notifications tab
     */
    public interface FetchGiftsNotificationsTabResponseCallback extends ResponseInterface<GiftTransactionsNotificationModel> {
        /**
         * Receives the model produced by fetchGiftsNotifications.
         */
        void handleResponse(GiftTransactionsNotificationModel albumList);
    }

    public interface FetchGiftsCatalogResponseCallback extends ResponseInterface<ConsumableListModel> {
        void handleResponse(ConsumableListModel catalogModel);
    }

    public interface FetchGiftsResponseCallback extends ResponseInterface<ConsumableListModel> {
        void handleResponse(ConsumableListModel catalogModel);
    }

    /**
     * Receives a GiveVipResponse, whose only mapped field is accountIcon.
     */
    public interface GiftVipResponseCallback extends ResponseInterface<GiveVipResponse>
    {
        public void handleResponse(GiveVipResponse m);
    }

    /**
     * No ignoreUnknown annotation appears here, so how unknown keys are treated rests on the
     * mapper inside parseResponse.
     */
    public static class IsGiftableResponseModel extends ParsedResponse
    {
        /**
         * Starts as an empty list, so a reply that omits the key leaves an empty list rather than
         * null; an explicit JSON null would still set null.
         */
        @JsonProperty
        public List<Long> giftable = new ArrayList<>();

        @JsonProperty
        public List<Long> notGiftable = new ArrayList<>();

        /**
         * Public, unlike the package-private parse methods of the other response classes.
         */
        public static IsGiftableResponseModel parse(NetworkResponse r) {
            return parseResponse(r, IsGiftableResponseModel.class);
        }
    }

    public interface FetchIsGiftableResponseCallback extends ResponseInterface<IsGiftableResponseModel> {
        void handleResponse(IsGiftableResponseModel response);
    }

    /**
     * Maps only accountIcon from the reply.
     */
    public static class GiveVipResponse extends ParsedResponse
    {
        @JsonProperty
        public AccountIcon accountIcon;
    }

    /**
     * Maps the giftTransactions array into a list of GiftTransaction and ignores unknown keys like
     * the other annotated responses.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FetchPerformanceGiftsTransactionsResponse extends ParsedResponse {
        @JsonProperty("giftTransactions")
        public ArrayList<GiftTransaction> giftTransactions;
        static FetchPerformanceGiftsTransactionsResponse parse(NetworkResponse response) {
            return parseResponse(response, FetchPerformanceGiftsTransactionsResponse.class);
        }

        public String toString() {
            return "FetchPerformanceGiftsTransactionsResponse mResponse=" + mResponse;
        }
    }

    /**
     * Receives a parsed FetchPerformanceGiftsTransactionsResponse.
     */
    public interface FetchPerformanceGiftTransactionsResponseCallback extends ResponseInterface<FetchPerformanceGiftsTransactionsResponse> {
        void handleResponse(FetchPerformanceGiftsTransactionsResponse response);
    }

    /**
     * Receives the GiftReceiverModel that fetchPerformanceReceivers returns.
     */
    public interface FetchPerformanceReceiverResponseCallback extends ResponseInterface<GiftReceiverModel> {
        void handleResponse(GiftReceiverModel response);
    }

}
