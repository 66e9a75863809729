/*
 * Declares six POST calls for search, each taking one of the nested request classes and returning
 * the answer as a NetworkResponse; searchAutoComplete and searchGlobal share SATermSearchRequest.
 * Every request class is filled by chained setters that store the value and return the same
 * object. A caller writes new SearchSongbookRequest().setTerm(t).setOffset(0).setLimit(20) and
 * passes the result to the call. The fields are boxed types, so any field no setter touched stays
 * null.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Retrofit endpoints of search: songs of the songbook, accounts, recordings, and the
 * suggestions while a term is typed.
 */
public interface SearchAPI {

    /**
     * Pages through songbook results by offset and limit.
     */
    @SNP
    @POST("/v2/songbook/search")
    Call<NetworkResponse> searchSongbook(@Body SearchSongbookRequest body);

    /**
     * Takes only a term and inclArr, with no paging fields.
     */
    @SNP
    @POST("/v2/songbook/autocomplete")
    Call<NetworkResponse> searchSongbookAutoComplete(@Body SearchSongbookAutoCompleteRequest body);

    /**
     * Shares its body type with searchGlobal; only the path differs.
     */
    @SNP
    @POST("/v2/search/autocomplete")
    Call<NetworkResponse> searchAutoComplete(@Body SATermSearchRequest body);

    @SNP
    @POST("/v2/search/global")
    Call<NetworkResponse> searchGlobal(@Body SATermSearchRequest body);

    /**
     * Pages by a cursor string instead of an offset, unlike the songbook and account searches.
     */
    @SNP
    @POST("/v2/search/results")
    Call<NetworkResponse> search(@Body SASearchRequest body);

    /**
     * Pages accounts by offset and limit, like searchSongbook.
     */
    @SNP
    @POST("/v2/search/users")
    Call<NetworkResponse> getUsersForTerm(@Body GetUsersForTermRequest body);

    class SearchSongbookRequest extends SnpRequest {
        public String term;
        public Integer offset;
        public Integer limit;
        /**
         * Boxed Boolean, so a request built without setInclArr leaves it null rather than false.
         */
        public Boolean inclArr;

        public SearchSongbookRequest setTerm(String term) {
            this.term = term;
            return this;
        }

        public SearchSongbookRequest setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public SearchSongbookRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public SearchSongbookRequest setInclArr(Boolean inclArr) {
            this.inclArr = inclArr;
            return this;
        }
    }

    class SearchSongbookAutoCompleteRequest extends SnpRequest {
        public String term;
        public Boolean inclArr;

        public SearchSongbookAutoCompleteRequest setTerm(String term) {
            this.term = term;
            return this;
        }

        public SearchSongbookAutoCompleteRequest setInclArr(Boolean inclArr) {
            this.inclArr = inclArr;
            return this;
        }
    }

    class SATermSearchRequest extends SnpRequest {
        public String term;
        public Integer limit;

        public SATermSearchRequest setTerm(String term) {
            this.term = term;
            return this;
        }

        public SATermSearchRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
    }

    /**
     * resultType, cursor and sort are plain strings, and nothing here checks their values.
     */
    class SASearchRequest extends SnpRequest {
        public String term;
        public String resultType;
        public String cursor;
        public Integer limit;
        public String sort;

        public SASearchRequest setTerm(String term) {
            this.term = term;
            return this;
        }

        public SASearchRequest setResultType(String resultType) {
            this.resultType = resultType;
            return this;
        }

        public SASearchRequest setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        public SASearchRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public SASearchRequest setSort(String sort) {
            this.sort = sort;
            return this;
        }
    }

    class GetUsersForTermRequest extends SnpRequest {
        public String term;
        public Integer offset;
        public Integer limit;

        public GetUsersForTermRequest setTerm(String term) {
            this.term = term;
            return this;
        }

        public GetUsersForTermRequest setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public GetUsersForTermRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
    }
}
