package com.peldador.android.network.api;

import androidx.annotation.Nullable;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.LottieAnimationVersion;
import com.peldador.android.network.models.Signature;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * A list of all APIs available for Gifting!
 */
public interface GiftsAPI {

    /**
     * Interface fields are implicitly public, static and final, so this is one shared constant. It
     * is a boxed Integer, and assigning it to one of the int limit fields below unboxes it to 10.
     */
    Integer DEFAULT_PAGINATION_LIMIT = 10;

    /**
    * POST /gift/list
    */
    @POST("/v2/gift/list")
    @SNP
    Call<NetworkResponse> fetchGiftList(@Body FetchGiftListRequest request);

    /**
     * Send a gift to a receiver
     *
     * POST /gift/give
     */
    @POST("/v2/gift/give")
    @SNP
    Call<NetworkResponse> giveGift(@Body GiveGiftRequest request);

    /**
     * Gift VIP to a receiver
     *
     * POST /v2/gift/give/vip
     */
    @POST("/v2/gift/give/vip")
    @SNP
    Call<NetworkResponse> giftVip(@Body GiftVipRequest request);

    /**
     * Gift VIP to a list of accounts
     *
     * POST /v2/gift/give/vip/inBulk
     */
    @POST("/v2/gift/give/vip/inBulk")
    @SNP
    Call<NetworkResponse> giftVipBulk(@Body GiftVipBulkRequest request);

    /**
     * Get a list of recent gifts relevant to this user
     *
     * POST /gift/recentTransactions
     */
    @POST("/v2/gift/recentTransactions")
    @SNP
    Call<NetworkResponse> fetchRecentGifts(@Body FetchRecentGiftsRequest request);

    /**
     * Get top gifters
     *
     * POST /gift/topGivers
     */
    @POST("/v2/gift/topGivers")
    @SNP
    Call<NetworkResponse> fetchTopGifters(@Body FetchTopGiftersRequest request);

    /**
     * Retrieve the list of gifts
     *
     * POST /gift/get
     */
    @POST("/v2/gift/get")
    @SNP
    Call<NetworkResponse> fetchGifts(@Body FetchGiftsRequest request);

    /**
     * Search the catalog. Returns a list of catalog items that must be displayed.
     * Results are paginated, we will send only a limited number of elements
     * and we will get a cursor to fetch the next result.
     *
     * POST /gift/search
     */
    @POST("/v2/gift/search")
    @SNP
    Call<NetworkResponse> searchGifts(@Body SearchGifts request);

    /**
     * Returns a list of available gift category and their information.
     *
     * POST /gift/catalog/category
     */
    @POST("/v2/gift/catalog/category")
    @SNP
    Call<NetworkResponse> fetchGiftCategories(@Body SnpRequest request);

    /**
     * Returns a list of gift in the provided category
     * Results are paginated, we will send only a limited number of elements
     * and we will get a cursor to fetch the next result.
     *
     * POST /v2/gift/category/list
     */
    @POST("/v2/gift/category/list")
    @SNP
    Call<NetworkResponse> fetchGiftsPerCategoryWithRecId(@Body FetchGiftsPerCategory request);

    /**
    * POST /gift/report
    */
    @POST("/v2/gift/report")
    @SNP
    Call<NetworkResponse> reportGift(@Body ReportGift request);

    /**
     * POST /gift/usercatalog
     */
    @POST("/v2/gift/usercatalog")
    @SNP
    Call<NetworkResponse> fetchGiftsCollection(@Body FetchGiftsCollectionRequest request);

    /**
     * POST /gift/isGiftable
     */
    @POST("/v2/gift/isGiftable")
    @SNP
    Call<NetworkResponse> fetchIsGiftable(@Body FetchIsGiftable request);

    /**
     * POST /performance/giftTransactions
     */
    @POST("/v2/performance/giftTransactions")
    @SNP
    Call<NetworkResponse> fetchPerformanceGiftTransactions(@Body FetchPerformanceGiftTransactions request);

    /**
     * POST /gift/performanceReceivers
     */
    @POST("/v2/gift/performanceReceivers")
    @SNP
    Call<NetworkResponse> fetchPerformanceReceivers(@Body FetchPerformanceReceivers request);

    /**
     * POST /gift/notification/list
     */
    @POST("/v2/gift/notification/list")
    @SNP
    Call<NetworkResponse> fetchGiftsNotifications(@Body FetchGiftsNotificationsRequest request);

    // API Requests---------------------------------------------------------------------------------

    /**
     * Request of {@link #fetchGifts(FetchGiftsRequest)}
     */
    class FetchGiftsRequest extends SnpRequest {

        /**
         * List of gift ids to fetch
         */
        public Long[] giftIds;

        /**
         * The animation version we need.
         */
        public String animationVersion;

        /**
         * The previews version we need.
         */
        public String previewVersion;

        /**
         * Each setter returns this so that calls can be chained on one new request. Any field that
         * is never set stays null.
         */
        public FetchGiftsRequest setAnimationVersion(String animationVersion) {
            this.animationVersion = animationVersion;
            return this;
        }

        /**
         * The array is stored as given, not copied, so changing its elements after this call also
         * changes the request.
         */
        public FetchGiftsRequest setGiftIds(Long[] giftIds) {
            this.giftIds = giftIds;
            return this;
        }

        public FetchGiftsRequest setPreviewVersion(String previewVersion) {
            this.previewVersion = previewVersion;
            return this;
        }
    }

    /**
     * Request of {@link #fetchGiftList(FetchGiftListRequest)}
     */
    class FetchGiftListRequest extends SnpRequest {
        /**
         * The id of the account that will receive the gift.
         */
        public Long accountId;

        /**
         * The id of the campfire that will receive the gift.
         */
        public Long campfireId;

        /**
         * The key of the performance that will receive the gift.
         */
        public String performanceKey;

        /**
         * Used to let server know the sender account type.
         */
        public String type;

        /**
         * The animation version we need.
         */
        public String animationVersion;

        /**
         * The previews version we need.
         */
        public String previewVersion;

        /**
         * The account, campfire and performance setters are independent. Nothing here requires
         * exactly one of them to be set, and any left unset stays null.
         */
        public FetchGiftListRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }

        public FetchGiftListRequest setCampfireId(Long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public FetchGiftListRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public FetchGiftListRequest setType(String type) {
            this.type = type;
            return this;
        }

        public FetchGiftListRequest setAnimationVersion(String animationVersion) {
            this.animationVersion = animationVersion;
            return this;
        }

        public FetchGiftListRequest setPreviewVersion(String previewVersion) {
            this.previewVersion = previewVersion;
            return this;
        }
    }

    /**
     * Request of {@link #giveGift(GiveGiftRequest)}
     */
    class GiveGiftRequest extends SnpRequest {

        /**
         * ID of the gift to send
         */
        public long giftId;

        /**
         * A message to send with this gift
         */
        public String note;

        /**
         * IDs of the account receiving the gift
         */
        public Long[] receivers;

        /**
         * latitude and longitude are boxed Float, so they stay null when no location is given.
         * version is a primitive int and is 0 unless setVersion is called.
         */
        public String target;
        public String targetType;
        public Float latitude;
        public Float longitude;
        public int version;

        /**
         * giftId is a primitive long, so a request built without this call carries gift 0 rather
         * than null.
         */
        public GiveGiftRequest setGiftId(long giftId) {
            this.giftId = giftId;
            return this;
        }

        /**
         * latitude and longitude are set by separate calls and nothing ties them together, so one
         * can be set while the other stays null.
         */
        public GiveGiftRequest setLatitude(Float latitude) {
            this.latitude = latitude;
            return this;
        }

        public GiveGiftRequest setLongitude(Float longitude) {
            this.longitude = longitude;
            return this;
        }

        public GiveGiftRequest setNote(String note) {
            this.note = note;
            return this;
        }

        /**
         * The receivers array is kept by reference, not copied. Later changes to its elements show
         * up in this request.
         */
        public GiveGiftRequest setReceivers(Long[] receivers) {
            this.receivers = receivers;
            return this;
        }

        public GiveGiftRequest setTarget(String target) {
            this.target = target;
            return this;
        }

        public GiveGiftRequest setTargetType(String targetType) {
            this.targetType = targetType;
            return this;
        }

        public GiveGiftRequest setVersion(int version) {
            this.version = version;
            return this;
        }
    }

    /**
     * Request of {@link #giftVip(GiftVipRequest)}
     */
    class GiftVipRequest extends SnpRequest {

        /**
         * The receipt for validation
         */
        public String receipt;

        /**
         * The signature for {@link #receipt}
         */
        public Signature receiptSignature;

        /**
         * The id of the account that will receive the gift.
         */
        public String receiverAccId;

        /**
         * The gift sku to validate.
         */
        public String sku;

        public GiftVipRequest setReceipt(String receipt) {
            this.receipt = receipt;
            return this;
        }

        public GiftVipRequest setReceiptSignature(Signature receiptSignature) {
            this.receiptSignature = receiptSignature;
            return this;
        }

        public GiftVipRequest setReceiverAccId(String receiverAccId) {
            this.receiverAccId = receiverAccId;
            return this;
        }

        public GiftVipRequest setSku(String sku) {
            this.sku = sku;
            return this;
        }
    }

    /**
     * Request of {@link #giftVipBulk(GiftVipBulkRequest)}
     */
    class GiftVipBulkRequest extends SnpRequest {
        /**
         * Unlike GiveGiftRequest, giftId here is a boxed Long that stays null if unset. The
         * coordinates are Double rather than Float.
         */
        public List<Long> accountIds;
        public Long giftId;
        public Double latitude;
        public Double longitude;

        /**
         * The list is stored by reference, so adding to it afterwards changes the accounts in this
         * request.
         */
        public GiftVipBulkRequest setAccountIds(List<Long> accountIds) {
            this.accountIds = accountIds;
            return this;
        }

        public GiftVipBulkRequest setGiftId(Long giftId) {
            this.giftId = giftId;
            return this;
        }

        public GiftVipBulkRequest setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public GiftVipBulkRequest setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }
    }

    /**
     * Request to check which accounts can receive the gift. {@link #fetchIsGiftable(FetchIsGiftable)}
     */
    class FetchIsGiftable extends SnpRequest {

        /**
         * A list of Account Ids
         */
        public List<Long> accountIds;

        /**
         * The gift Id
         */
        public long giftId;

        /**
         * Both fields are set in one call, so the account list and the gift always come from the
         * same caller. giftId is primitive and stays 0 if this is never called.
         */
        public FetchIsGiftable setAccountIds(List<Long> accountIds, long giftId) {
            this.accountIds = accountIds;
            this.giftId = giftId;
            return this;
        }
    }

    /**
     * Request to fetch Performance Receivers. {@link #fetchPerformanceReceivers(FetchPerformanceReceivers)}
     */
    class FetchPerformanceReceivers extends SnpRequest {

        /**
         * Performance Key
         */
        public String performanceKey;

        /**
         * The gift Id
         */
        public long giftId;

        /**
         * Both values are set together here. giftId is primitive and stays 0 when this setter is
         * skipped.
         */
        public FetchPerformanceReceivers setRequestDataField(String performanceKey, long giftId) {
            this.performanceKey = performanceKey;
            this.giftId = giftId;
            return this;
        }
    }

    /**
     * Request to fetch a list of performance gift transactions. {@link #fetchPerformanceGiftTransactions(FetchPerformanceGiftTransactions)}
     */
    class FetchPerformanceGiftTransactions extends SnpRequest {

        /**
         * the SNP performance key of the performance/liveVideo we want to fetch gifts for
         */
        public String performanceKey;

        /**
         * The animation version we need.
         */
        public String animationVersion;

        /**
         * The previews version we need.
         */
        public String previewVersion;

        /**
         * Max number of result to return
         */
        public Integer limit;

        public FetchPerformanceGiftTransactions setAnimationVersion(String animationVersion) {
            this.animationVersion = animationVersion;
            return this;
        }

        /**
         * limit is a boxed Integer in this request, so passing null leaves it unset. In the other
         * paginated requests limit is an int, which defaults to 0.
         */
        public FetchPerformanceGiftTransactions setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public FetchPerformanceGiftTransactions setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public FetchPerformanceGiftTransactions setPreviewVersion(String previewVersion) {
            this.previewVersion = previewVersion;
            return this;
        }
    }

    /**
     * Request of {@link #fetchRecentGifts(FetchRecentGiftsRequest)}
     */
    class FetchRecentGiftsRequest extends SnpRequest {

        /**
         * the SNP account ID of the account for which we want the list of recently-received gifts
         */
        public Long accountId;

        /**
         * the SNP campfire ID of the campfire for which we want the list of recently-received gifts
         */
        public Long campfireId;

        /**
         * the SNP performance key of the performance/liveVideo we want to fetch gifts for
         */
        public String performanceKey;

        /**
         * If the cursor is not null we will fetch the next page
         */
        public String cursor;

        /**
         * The animation version we need.
         */
        public String animationVersion;

        /**
         * The previews version we need.
         */
        public String previewVersion;

        /**
         * the specific gift ID we're interested in if around a gift
         */
        public Long giftId;

        /**
         * Used to let server know the sender account type.
         */
        public String type;

        /**
         * maximum number of recently-received gifts to list in the payload
         */
        public int limit;

        public FetchRecentGiftsRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }

        public FetchRecentGiftsRequest setCampfireId(Long campfireId) {
            this.campfireId = campfireId;
            return this;
        }

        public FetchRecentGiftsRequest setPerformanceKey(String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public FetchRecentGiftsRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public FetchRecentGiftsRequest setAnimationVersion(String animationVersion) {
            this.animationVersion = animationVersion;
            return this;
        }

        public FetchRecentGiftsRequest setPreviewVersion(String previewVersion) {
            this.previewVersion = previewVersion;
            return this;
        }

        public FetchRecentGiftsRequest setGiftId(Long giftId) {
            this.giftId = giftId;
            return this;
        }

        public FetchRecentGiftsRequest setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * limit is a primitive int, so a request built without this call carries 0 rather than
         * null.
         */
        public FetchRecentGiftsRequest setLimit(int limit) {
            this.limit = limit;
            return this;
        }
    }

    /**
     * Request for {@link #fetchTopGifters(FetchTopGiftersRequest)}
     */
    class FetchTopGiftersRequest extends SnpRequest {

        /**
         * the SNP account ID of the account for which we want the list of all-time top gifters
         */
        public Long accountId;

        /**
         * UGC key of the UGC for which we want the list of all-time top gifters
         */
        public String performanceKey;

        /**
         * The animation version we need.
         */
        public String animationVersion;

        /**
         * The previews version we need.
         */
        public String previewVersion;

        /**
         * Used to let server know the sender account type.
         */
        public String type;

        public FetchTopGiftersRequest setAccountId(@Nullable Long accountId) {
            this.accountId = accountId;
            return this;
        }

        public FetchTopGiftersRequest setAnimationVersion(String animationVersion) {
            this.animationVersion = animationVersion;
            return this;
        }

        public FetchTopGiftersRequest setPerformanceKey(@Nullable String performanceKey) {
            this.performanceKey = performanceKey;
            return this;
        }

        public FetchTopGiftersRequest setPreviewVersion(String previewVersion) {
            this.previewVersion = previewVersion;
            return this;
        }

        public FetchTopGiftersRequest setType(String type) {
            this.type = type;
            return this;
        }
    }

    /**
     * Request for {@link #fetchGiftsCollection(FetchGiftsCollectionRequest)}
     */
    class FetchGiftsCollectionRequest extends SnpRequest {

        /**
         * the SNP account ID of the account for which we want the list of owned gifts
         */
        public Long accountId;

        /**
         * The target type of the gifts.
         */
        public String targetType;

        /**
         * The animation version we need.
         */
        public String animationVersion;

        /**
         * If the cursor is not null we will fetch the next page
         */
        public String cursor;

        /**
         * The previews version we need.
         */
        public String previewVersion;

        /**
         * maximum number of gifts to pull back in the particular call.
         */
        public int limit;

        /**
         * Set the account id of the owner of the gift collection.
         */
        public FetchGiftsCollectionRequest setAccountId(Long accountId) {
            this.accountId = accountId;
            return this;
        }

        /*
         * The target type of the gifts.
         */
        public FetchGiftsCollectionRequest setTargetType(String targetType) {
            this.targetType = targetType;
            return this;
        }

        /*
         The animation version we need.
          */
        public FetchGiftsCollectionRequest setAnimationVersion(String animationVersion) {
            this.animationVersion = animationVersion;
            return this;
        }

        /*
        If the cursor is not null we will fetch the next page
         */
        public FetchGiftsCollectionRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /*
        The previews version we need.
         */
        public FetchGiftsCollectionRequest setPreviewVersion(String previewVersion) {
            this.previewVersion = previewVersion;
            return this;
        }

        /*
        maximum number of gifts to pull back in the particular call.
        */
        public FetchGiftsCollectionRequest setLimit(int limit) {
            // As with the other int limits, this is 0 when never set. DEFAULT_PAGINATION_LIMIT
            // gives 10.
            this.limit = limit;
            return this;
        }
    }

    /**
     * Request for {@link #fetchGiftsNotifications(FetchGiftsNotificationsRequest)}
     */
    class FetchGiftsNotificationsRequest extends SnpRequest {
        /**
         * The animation version we need.
         */
        public String animationVersion;

        /**
         * If the cursor is not null we will fetch the next page
         */
        public String cursor;

        /**
         * the preview version
         */
        public String previewVersion = LottieAnimationVersion.PNG.name();

        /**
         * maximum number of notifications to pull back in the particular call.
         */
        public int limit;

        /**
         * Set the animation version we need.
         */
        public FetchGiftsNotificationsRequest setAnimationVersion(String animationVersion) {
            this.animationVersion = animationVersion;
            return this;
        }

        /*
        If the cursor is not null we will fetch the next page
         */
        public FetchGiftsNotificationsRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        /*
        maximum number of notifications to pull back in the particular call.
        */
        public FetchGiftsNotificationsRequest setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /*
        the preview version
        */
        public FetchGiftsNotificationsRequest setPreviewVersion(String previewVersion) {
            // The field starts as the name of LottieAnimationVersion.PNG, so skipping this call
            // still leaves that value in place. Passing null here replaces the default with null.
            this.previewVersion = previewVersion;
            return this;
        }
    }

    /**
     * "POST /gift/report"
     */
    class ReportGift extends SnpRequest {

        /**
         * These fields are private and only the constructor assigns them. The list returned by
         * getReasons is the one way to change a report after it is built.
         */
        private String description;
        private Long giftId;
        private List<Integer> reasons;

        /**
         * Constructs a new request for POST /gift/report
         *
         * @param giftId      identifies the gift
         * @param reason      reason code
         * @param description custom description
         */
        public ReportGift(Long giftId, Integer reason, String description) {
            // One reason code is taken but a list is stored. After construction reasons always
            // holds exactly one element, and a null reason becomes a one-element list holding
            // null.
            this.giftId = giftId;

            this.reasons = new ArrayList<>();
            this.reasons.add(reason);

            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public Long getGiftId() {
            return giftId;
        }

        /**
         * This returns the internal list itself, so adding to it adds reasons to this request.
         */
        public List<Integer> getReasons() {
            return reasons;
        }
    }

    /**
     * Request to retrieve the list of available gifts matching the term
     * If cursor is not null then we are fetching the next page
     */
    class SearchGifts extends SnpRequest {

        /**
         * Key word for the search
         */
        private String term;

        private String targetType;

        /**
         * If the cursor is not null we will fetch the next page
         */
        private String cursor;

        /**
         * The animation version we are expecting to receive
         */
        private String animationVersion;

        /**
         * The previews version we need.
         */
        private String previewVersion;

        /**
         * the maximum number of elements to pull back in the particular call
         */
        private int limit;

        /**
         * Constructs a new request for POST /gift/search
         *
         * @param term             Name of the gift
         * @param cursor           If the cursor is not null we will fetch the next page
         * @param limit            The limit of gift that we want to receive back
         * @param animationVersion The animation version we are expecting to receive
         */
        public SearchGifts(String term,
                String targetType,
                String cursor,
                String animationVersion,
                String previewVersion,
                int limit) {
            // The first five parameters are all String, so arguments passed in the wrong order
            // still compile. The order is term, targetType, cursor, animationVersion,
            // previewVersion.
            this.term = term;
            this.targetType = targetType;
            this.cursor = cursor;
            this.animationVersion = animationVersion;
            this.previewVersion = previewVersion;
            this.limit = limit;
        }

        public String getAnimationVersion() {
            return animationVersion;
        }

        public String getCursor() {
            return cursor;
        }

        public int getLimit() {
            return limit;
        }

        public String getPreviewVersion() {
            return previewVersion;
        }

        public String getTargetType() {
            return targetType;
        }

        public String getTerm() {
            return term;
        }
    }

    /**
     * Request that provides the list of gift in the specified category
     * Results are paginated, we will send only a limited number of elements
     * and we will get a cursor to fetch the next page of result if exist
     */
    class FetchGiftsPerCategory extends SnpRequest {

        /**
         * Id of the category
         */
        private Long categoryId;

        private String targetType;

        /**
         * If the cursor is not null we will fetch the next page
         */
        private String cursor;

        /**
         * the maximum number of elements to pull back in the particular call
         */
        private int limit;

        /**
         * Constructs a new request for POST /gift/category/list
         *
         * @param categoryId The id of the category we want to fetch
         * @param cursor     If the cursor is not null we will fetch the next page
         * @param limit      The limit of gift that we want to receive back
         */
        public FetchGiftsPerCategory(Long categoryId,
                String targetType,
                String cursor,
                int limit) {
            // targetType and cursor are adjacent String parameters, so swapping them still
            // compiles. categoryId is boxed and may be null.
            this.categoryId = categoryId;
            this.targetType = targetType;
            this.cursor = cursor;
            this.limit = limit;
        }

        public Long getCategoryId() {
            return categoryId;
        }

        public String getCursor() {
            return cursor;
        }

        public int getLimit() {
            return limit;
        }

        public String getTargetType() {
            return targetType;
        }
    }
}
