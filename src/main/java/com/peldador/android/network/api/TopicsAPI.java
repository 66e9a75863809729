/*
 * Declares four POST calls for topic onboarding and the request classes that three of them take,
 * filled by chained setters that return the same object. Offered topics are paged by offset and
 * limit. A choice of topic ids goes to the select or submit path. SubmitChosenTopicsRequest
 * extends SelectTopicsRequest, adding songbook entries to inject. getTopicOnboarding sends no
 * body.
 */
package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.SongbookEntryId;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Retrofit endpoints of the server's topic onboarding: the topics offered, the compositions
 * they lead to, and the choice the user submits.
 */
public interface TopicsAPI {

    @SNP
    @POST("/v2/topic/options")
    Call<NetworkResponse> getTopicOptions(@Body GetTopicOptionsRequest body);

    @SNP
    @POST("/v2/topic/select")
    Call<NetworkResponse> selectTopics(@Body SelectTopicsRequest body);

    @SNP
    @POST("/v2/topic/submit")
    Call<NetworkResponse> submitChosenTopics(@Body SubmitChosenTopicsRequest body);

    @SNP
    @POST("/v2/topic/onboarding")
    Call<NetworkResponse> getTopicOnboarding();

    class GetTopicOptionsRequest extends SnpRequest {
        public Integer offset;
        public Integer limit;
        /**
         * Boxed Boolean, so it stays null unless setSingleCoverUrl is called.
         */
        public Boolean singleCoverUrl;

        public GetTopicOptionsRequest setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public GetTopicOptionsRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public GetTopicOptionsRequest setSingleCoverUrl(Boolean singleCoverUrl) {
            this.singleCoverUrl = singleCoverUrl;
            return this;
        }
    }

    class SelectTopicsRequest extends SnpRequest {
        public ArrayList<Integer> topicIds;
        public Boolean compositionChoices;

        public SelectTopicsRequest setTopicIds(ArrayList<Integer> topicIds) {
            // Stores the caller's list as given, not a copy.
            this.topicIds = topicIds;
            return this;
        }

        public SelectTopicsRequest setCompositionChoices(Boolean compositionChoices) {
            this.compositionChoices = compositionChoices;
            return this;
        }
    }

    /**
     * Inherits topicIds and compositionChoices, so a submit sends the selection fields plus
     * inject.
     */
    class SubmitChosenTopicsRequest extends SelectTopicsRequest {
        public ArrayList<SongbookEntryId> inject;

        /**
         * Returns the subclass type so chaining keeps going: new
         * SubmitChosenTopicsRequest().setTopicIds(ids).setInject(entries) compiles only because
         * this override narrows the return type.
         */
        @Override
        public SubmitChosenTopicsRequest setTopicIds(ArrayList<Integer> topicIds) {
            super.setTopicIds(topicIds);
            return this;
        }

        @Override
        public SubmitChosenTopicsRequest setCompositionChoices(Boolean compositionChoices) {
            super.setCompositionChoices(compositionChoices);
            return this;
        }

        public SubmitChosenTopicsRequest setInject(ArrayList<SongbookEntryId> inject) {
            this.inject = inject;
            return this;
        }
    }
}
