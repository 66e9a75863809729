/*
 * Wraps the search endpoints of SearchAPI behind one lazily created shared instance. Each search
 * method first trims the term and, when the result is null or empty, returns a response built from
 * null without sending anything. Otherwise it builds the matching request object, runs it through
 * NetworkUtils.executeCall and parses the NetworkResponse with the response class's fromResponse.
 * The two Async variants run these same methods in a task passed to MagicNetwork.runInBackground
 * and hand the parsed result to a callback through CoreUtil.deliverResponse. Nested static classes
 * describe the JSON bodies through Jackson annotations, and two enums hold the strings sent for
 * result type and sort order.
 */
package com.peldador.android.network.managers;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.SearchAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.AccountApps;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.CompositionLite;
import com.peldador.android.network.models.CursorModel;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.network.models.SAOption;
import com.peldador.android.network.models.SNPCampfire;
import com.peldador.android.network.models.SNPFamilyInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/*
 * SearchManager
 *
 * A class to encapsulate all of the network functionality for handling "Search" related
 * activities in the app.
 *
 */

public class SearchManager
{
    private static final String TAG = SearchManager.class.getName();
    /**
     * Shared instance, created on the first getInstance call and then reused for every later call.
     */
    private static SearchManager instance = null;

    /**
     * Endpoint interface that every search method calls through; it is assigned once, in the
     * constructor.
     */
    private SearchAPI api = null;

    /**
     * Builds the manager on the first call and returns that same object afterwards, so the
     * SearchAPI is created only once per instance.
     */
    public static SearchManager getInstance()
    {
        if (instance == null) {
            instance = new SearchManager();
        }
        return instance;
    }

    /**
     * MagicNetwork.getInstance() is called only for its effect, and its result is discarded,
     * before createApi supplies the SearchAPI that all the methods below use.
     */
    private SearchManager() {
        MagicNetwork.getInstance();
        api = MagicNetwork.createApi(SearchAPI.class);
    }

    /** =========================================================================================
     * Basic Search for Songbook Methods
     * These methods encapsulate the songbook API network calls.
     ========================================================================================= */
    public interface SearchSongbookResultResponseCallback extends ResponseInterface<SearchSongbookResultResponse> {
        void handleResponse(SearchSongbookResultResponse response);
    }

    /**
     * ignoreUnknown makes Jackson skip JSON keys that have no matching field instead of failing
     * the parse, so extra server fields do not break this type.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SearchSongbookResultResponse extends ParsedResponse {
        /**
         * Maps the JSON key results onto the list of compositions for this page.
         */
        @JsonProperty("results")
        public ArrayList<CompositionLite> mResults;
        /**
         * This is a primitive int, so it keeps the value 0 when the key is absent from the body.
         */
        @JsonProperty("next")
        public int next;

        /**
         * Delegates to ParsedResponse.create with this class as the target type; searchSongbook
         * also calls it with null when the trimmed term is empty.
         */
        public static SearchSongbookResultResponse fromResponse(NetworkResponse response) {
            return create(response, SearchSongbookResultResponse.class);
        }

        @Override
        public String toString() {
            return "PerformancePostsResponse [mResponse=" + mResponse + ", mResults=" + mResults + "]";
        }
    }

    /**
     * Offset and limit are boxed and passed to the request as given, null included, while inclArr
     * is boxed with Boolean.valueOf for its setter. Example: a term of "  love " is sent as
     * "love", and a term of "   " trims to "" and returns before any request is built.
     */
    public final SearchSongbookResultResponse searchSongbook(String term, Integer offset, Integer limit, boolean inclArr) {
        term = trimTerm(term);
        // TextUtils.isEmpty treats both null and "" as empty, so a null term, which trimTerm keeps
        // as null, also takes this branch.
        if (android.text.TextUtils.isEmpty(term)) {
            // The network call is skipped entirely and the result is built from a null response.
            return SearchSongbookResultResponse.fromResponse(null);
        }

        SearchAPI.SearchSongbookRequest request = new SearchAPI.SearchSongbookRequest().setTerm(term).setOffset(offset).setLimit(limit).setInclArr(Boolean.valueOf(inclArr));
        // The call object produced by the API interface is handed to executeCall, and the
        // NetworkResponse it returns is parsed on the next line.
        NetworkResponse response = NetworkUtils.executeCall(this.api.searchSongbook(request));
        return SearchSongbookResultResponse.fromResponse(response);
    }

    /** =========================================================================================
     * Auto-Complete for Songbook Methods
     * These methods encapsulate the songbook auto-complete API network calls.
     ========================================================================================= */
    public interface SearchSongbookAutoCompleteResultResponseCallback extends ResponseInterface<SearchSongbookAutoCompleteResultResponse> {
        void handleResponse(SearchSongbookAutoCompleteResultResponse response);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SearchSongbookAutoCompleteResultResponse extends ParsedResponse {
        /**
         * Auto-complete suggestions arrive as plain strings under the results key.
         */
        @JsonProperty("results")
        public ArrayList<String> mResults;

        public static SearchSongbookAutoCompleteResultResponse fromResponse(NetworkResponse response) {
            return create(response, SearchSongbookAutoCompleteResultResponse.class);
        }

        @Override
        public String toString() {
            return "SearchSongbookAutoCompleteResultResponse [mResponse=" + mResponse + ", mResults=" + mResults + "]";
        }
    }

    /**
     * Uses the same trim-and-empty guard as searchSongbook, but the request carries only the term
     * and the primitive inclArr, with no offset or limit.
     */
    public final SearchSongbookAutoCompleteResultResponse searchSongbookAutoComplete(String term, boolean inclArr) {
        term = trimTerm(term);
        if (android.text.TextUtils.isEmpty(term)) {
            return SearchSongbookAutoCompleteResultResponse.fromResponse(null);
        }

        SearchAPI.SearchSongbookAutoCompleteRequest request = new SearchAPI.SearchSongbookAutoCompleteRequest().setTerm(term).setInclArr(inclArr);
        NetworkResponse response = NetworkUtils.executeCall(this.api.searchSongbookAutoComplete(request));
        return SearchSongbookAutoCompleteResultResponse.fromResponse(response);
    }

    /** =========================================================================================
     *  Instant Search 'Autocomplete' Methods
     *  These methods encapsulate the search API network calls that are used to instantly display
     *  autocomplete search terms.
     ========================================================================================= */
    public interface SearchAutocompleteResponseCallback extends ResponseInterface<SASearchAutocompleteResponse>
    {
        public void handleResponse(SASearchAutocompleteResponse response);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SASearchAutocompleteResponse extends ParsedResponse {
        /**
         * Suggestions arrive under the options key as SAOption objects rather than as strings.
         */
        @JsonProperty("options")
        public ArrayList<SAOption> mOptions;

        public static SASearchAutocompleteResponse fromResponse(NetworkResponse response) {
            return create(response, SASearchAutocompleteResponse.class);
        }

        @Override
        public String toString() {
            return "SearchAutocompleteResponse [mResponse=" + mResponse + ", mOptions=" + mOptions + "]";
        }
    }

    /**
     * limit is boxed to Integer for the request, and searchAutocompleteAsync always passes 10.
     */
    public final SASearchAutocompleteResponse searchAutocomplete(String term, int limit) {
        term = trimTerm(term);
        if (android.text.TextUtils.isEmpty(term)) {
            return SASearchAutocompleteResponse.fromResponse(null);
        }

        SearchAPI.SATermSearchRequest request = new SearchAPI.SATermSearchRequest().setTerm(term).setLimit(Integer.valueOf(limit));
        NetworkResponse response = NetworkUtils.executeCall(this.api.searchAutoComplete(request));
        return SASearchAutocompleteResponse.fromResponse(response);
    }

    /**
     * Runs searchAutocomplete with a fixed limit of 10 inside a task given to
     * MagicNetwork.runInBackground, and the returned Future can be used to wait for it or cancel
     * it. The callback also receives the response built from null when the term is empty.
     */
    public final Future<?> searchAutocompleteAsync(final String term, final SearchAutocompleteResponseCallback callback) {
        Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                SASearchAutocompleteResponse response = searchAutocomplete(term, 10);
                CoreUtil.deliverResponse(callback, response);
            }
        };

        return MagicNetwork.runInBackground(loadTask);
    }

    /** =========================================================================================
     *  Global Search Methods
     *  These methods encapsulate the global search API network calls.
     ========================================================================================= */
    public interface SearchGlobalResponseCallback extends ResponseInterface<SASearchGlobalResponse>
    {
        public void handleResponse(SASearchGlobalResponse response);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SASearchGlobalResponse extends ParsedResponse {
        /**
         * Result type strings returned alongside the typed lists below, each list being filled
         * from its own JSON key.
         */
        @JsonProperty("resultTypes")
        public ArrayList<String> mResultTypes;
        @JsonProperty("songs")
        public ArrayList<CompositionLite> mSongs;
        @JsonProperty("accts")
        public ArrayList<AccountIcon> mAccts;
        @JsonProperty("seeds")
        public ArrayList<PerformanceV2> mSeeds;
        @JsonProperty("cfires")
        public ArrayList<SNPCampfire> mCampfires;
        @JsonProperty("sfams")
        public ArrayList<SNPFamilyInfo> mFamilies;

        public static SASearchGlobalResponse fromResponse(NetworkResponse response) {
            return create(response, SASearchGlobalResponse.class);
        }

        @Override
        public String toString() {
            return "SASearchGlobalResponse [mResponse=" + mResponse + ", mResultTypes=" + mResultTypes + ", mSongs=" + mSongs + ", mAccts=" + mAccts + ", mSeeds=" + mSeeds + "]";
        }
    }

    /**
     * Reuses SATermSearchRequest but sets only the term; unlike searchAutocomplete, no limit is
     * put on the request.
     */
    public final SASearchGlobalResponse searchGlobal(String term) {
        term = trimTerm(term);
        if (android.text.TextUtils.isEmpty(term)) {
            return SASearchGlobalResponse.fromResponse(null);
        }

        SearchAPI.SATermSearchRequest request = new SearchAPI.SATermSearchRequest().setTerm(term);
        NetworkResponse response = NetworkUtils.executeCall(this.api.searchGlobal(request));
        return SASearchGlobalResponse.fromResponse(response);
    }

    /**
     * Parses the same song, account and seed lists as the global response, plus the term carried
     * under searchTerm.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SASearchInstantResponse extends ParsedResponse {
        @JsonProperty("resultTypes")
        public ArrayList<String> mResultTypes;
        @JsonProperty("songs")
        public ArrayList<CompositionLite> mSongs;
        @JsonProperty("accts")
        public ArrayList<AccountIcon> mAccts;
        @JsonProperty("seeds")
        public ArrayList<PerformanceV2> mSeeds;
        @JsonProperty("searchTerm")
        public String mSearchTerm;

        @Override
        public String toString() {
            return "SAInstantSearchResponse [mResponse=" + mResponse + ", mResultTypes=" + mResultTypes + ", mSongs=" + mSongs + ", mAccts=" + mAccts + ", mSeeds=" + mSeeds + ", mSearchTerm=" + mSearchTerm + "]";
        }
    }

    /** =========================================================================================
     *  Specific Search Methods
     *  These methods encapsulate the standard search API network calls.
     ========================================================================================= */
    public static enum SearchResultType {
        /**
         * Each constant stores the string sent as resultType. Use getValue rather than name(),
         * because CAMPFIRE is sent as CFIRE and FAMILIES as SFAM.
         */
        SONG("SONG"),
        ACCOUNT("ACCOUNT"),
        RECORDING("RECORDING"),
        ACTIVESEED("ACTIVESEED"),
        CAMPFIRE("CFIRE"),
        FAMILIES("SFAM");

        /**
         * Wire string, fixed by the constructor for each constant.
         */
        private String value;

        SearchResultType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static enum SearchSortOption {
        /**
         * These strings are sent as the request's sort field through getValue; here each one
         * equals its constant's name.
         */
        POPULAR("POPULAR"),
        RECENT("RECENT"),
        EXPIRE("EXPIRE");

        private String value;

        SearchSortOption(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public interface SearchResponseCallback extends ResponseInterface<SASearchResponse>
    {
        public void handleResponse(SASearchResponse response);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SASearchResponse extends ParsedResponse {
        @JsonProperty("songs")
        public ArrayList<CompositionLite> mSongs;
        @JsonProperty("accts")
        public ArrayList<AccountIcon> mAccts;
        @JsonProperty("cfires")
        public ArrayList<SNPCampfire> mCampfires;
        @JsonProperty("sfams")
        public ArrayList<SNPFamilyInfo> mFamilies;
        @JsonProperty("seeds")
        public ArrayList<PerformanceV2> mSeeds;
        @JsonProperty("recs")
        public ArrayList<PerformanceV2> mRecs;
        /**
         * search later reads the next field of a CursorModel like this one to choose where the
         * following page starts.
         */
        @JsonProperty("cursor")
        public CursorModel mCursor;
        /**
         * This is boxed, so it stays null when the key is absent, unlike the primitive next fields
         * in the songbook and account responses.
         */
        @JsonProperty("next")
        public Integer mNext;

        public static SASearchResponse fromResponse(NetworkResponse response) {
            return create(response, SASearchResponse.class);
        }

        @Override
        public String toString() {
            return "SASearchGlobalResponse [mResponse=" + mResponse + ", mSongs=" + mSongs + ", mAccts=" + mAccts + ", mSeeds=" + mSeeds + ", mRecs=" + mRecs + ", mNext=" + mNext + "]";
        }
    }

    /**
     * type, prevCursor and sort must be non-null, because getValue and prevCursor.next are read
     * while the request is built. The term guard runs first, so an empty term returns before any
     * of the three is touched. The mCursor of an earlier SASearchResponse has the CursorModel type
     * this parameter takes.
     */
    public final SASearchResponse search(String term, SearchResultType type, CursorModel prevCursor, int limit, SearchSortOption sort) {
        term = trimTerm(term);
        if (android.text.TextUtils.isEmpty(term)) {
            return SASearchResponse.fromResponse(null);
        }

        SearchAPI.SASearchRequest request = new SearchAPI.SASearchRequest().setTerm(term).setResultType(type.getValue()).setCursor(prevCursor.next).setLimit(limit).setSort(sort.getValue());
        NetworkResponse response = NetworkUtils.executeCall(this.api.search(request));
        return SASearchResponse.fromResponse(response);
    }

    /**
     * Runs search with a fixed limit of 10 in a background task and delivers the parsed response
     * to the callback. The non-null rules for type, prevCursor and sort still apply, and they are
     * checked when the task runs.
     */
    public final Future<?> searchAsync(final String term, final SearchResultType type, final CursorModel prevCursor, final SearchSortOption sort, final SearchResponseCallback callback) {
        Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                SASearchResponse response = search(term, type, prevCursor, 10, sort);
                CoreUtil.deliverResponse(callback, response);
            }
        };

        return MagicNetwork.runInBackground(loadTask);
    }

    /** =========================================================================================
     *  Account Search Methods
     *  These methods encapsulate the account specific search API network calls.
     ========================================================================================= */
    public interface AccountSearchResultResponseCallback extends ResponseInterface<AccountSearchResponse> {
        void handleResponse(AccountSearchResponse response);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AccountSearchResponse extends ParsedResponse {
        /**
         * The JSON keys accounts and accountApps fill two separate lists, and next is a primitive
         * that defaults to 0 when absent.
         */
        @JsonProperty("accounts")
        public List<AccountIcon> accountIcons;
        @JsonProperty("accountApps")
        public List<AccountApps> accountAppsList;
        @JsonProperty("next")
        public int next;

        public static AccountSearchResponse fromResponse(NetworkResponse response) {
            return create(response, AccountSearchResponse.class);
        }
    }

    /**
     * Unlike searchSongbook, offset and limit are primitives here, so they can never reach the
     * request as null; AccountSearchRunnable calls this method from its run.
     */
    public final AccountSearchResponse searchAccounts(String term, int offset, int limit) {
        term = trimTerm(term);
        if (android.text.TextUtils.isEmpty(term)) {
            return AccountSearchResponse.fromResponse(null);
        }

        SearchAPI.GetUsersForTermRequest request = new SearchAPI.GetUsersForTermRequest().setTerm(term).setOffset(offset).setLimit(limit);
        NetworkResponse response = NetworkUtils.executeCall(this.api.getUsersForTerm(request));
        return AccountSearchResponse.fromResponse(response);
    }

    /** =========================================================================================
     *  SASearchResult class
     *  Class for holding results from LyricSearch
     ========================================================================================= */

    public static class SASearchResult implements Parcelable
    {
        /**
         * Lets the type be built without a Parcel, which Jackson's default deserialization needs
         * in order to create it before filling the annotated fields.
         */
        public SASearchResult()
        {

        }
        @JsonProperty("arrVersionLite")
        public ArrangementVersionLite mArrVersionLite;
        @JsonProperty("highlight")
        public String mHighlight;


        /**
         * Reads the fields in the order writeToParcel wrote them, the arrangement first and then
         * the highlight; changing one order without the other misreads the parcel. The
         * ArrangementVersionLite class loader lets readParcelable create that nested type.
         */
        protected SASearchResult(Parcel in)
        {
            mArrVersionLite = in.readParcelable(ArrangementVersionLite.class.getClassLoader());
            mHighlight = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // This write order must stay aligned with the Parcel constructor above.
            dest.writeParcelable(mArrVersionLite, 0);
            dest.writeString(mHighlight);
        }

        @Override
        public int describeContents()
        {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        /**
         * Android's Parcelable contract needs this public static CREATOR field to rebuild single
         * instances and arrays from a Parcel.
         */
        public static final Creator<SASearchResult> CREATOR = new Creator<SASearchResult>()
        {
            @Override
            public SASearchResult createFromParcel(Parcel in)
            {
                return new SASearchResult(in);
            }

            @Override
            public SASearchResult[] newArray(int size)
            {
                return new SASearchResult[size];
            }
        };

        @Override
        public String toString()
        {
            return "SASearchResult{" +
                    "mArrVersionLite=" + mArrVersionLite +
                    ", mHighlight='" + mHighlight + '\'' +
                    '}';
        }
    }

    /** =========================================================================================
     *  Lyric Search Types
     *  Callback and response types for lyric search results.
     ========================================================================================= */
    public interface SearchResultCallback extends ResponseInterface<SALyricSearchResponse> {
        void handleResponse(SALyricSearchResponse response);
    }

    /**
     * Lyric search page whose results key holds SASearchResult entries, each an arrangement with a
     * highlight string, together with a CursorModel under cursor.
     */
    public static class SALyricSearchResponse extends ParsedResponse {
        @JsonProperty("results")
        public ArrayList<SASearchResult> mSongs;
        @JsonProperty("cursor")
        public CursorModel mCursor;

        @Override
        public String toString() {
            return "SASearchResult [mResponse=" + mResponse + ", mSongs=" + mSongs + ", mCursor=" + mCursor + "]";
        }
    }

    //================================================================================
    // Internal Business Logic
    //================================================================================
    static private String trimTerm(String term) {
        // A null term is returned unchanged, because calling trim on it would throw
        // NullPointerException; the callers' TextUtils.isEmpty check then handles it. Example: "
        // rock  " becomes "rock", and "   " becomes "".
        if (term == null) return term;
        return term.trim();
    }
}
