/*
 * Singleton that wraps the topic endpoints of TopicsAPI: paged topic options, selecting topics,
 * submitting chosen topics with injected songbook entries, and onboarding topics. Each synchronous
 * method turns an API call into a NetworkResponse through NetworkUtils.executeCall and hands it to
 * the matching response class's static parse, which binds the JSON fields declared below. Each
 * Async method runs its synchronous counterpart inside MagicNetwork.runInBackground and passes the
 * result and listener to CoreUtil.deliverResponse. All calls share the one topicsApi handle
 * created in the constructor.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.TopicsAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.CompositionLite;
import com.peldador.android.network.models.SongbookEntryId;
import com.peldador.android.network.models.Topic;

import java.util.ArrayList;
import java.util.List;

public class TopicsManager {
    private static final String TAG = TopicsManager.class.getName();

    /**
     * Assigned once in the private constructor and shared by every request method below.
     */
    TopicsAPI topicsApi = null;

    private static TopicsManager sInstance;

    /**
     * Synchronized, so two threads asking for the first instance at the same moment still see a
     * single TopicsManager and a single API handle.
     */
    public static synchronized TopicsManager getInstance() {
        if (sInstance == null) {
            sInstance = new TopicsManager();
        }
        return sInstance;
    }

    /**
     * Private, so instances come only from inside this class. MagicNetwork.getInstance()
     * runs before the API handle is obtained.
     */
    private TopicsManager() {
        MagicNetwork.getInstance();
        // Passing the interface class yields the handle whose methods produce the calls later
        // given to NetworkUtils.executeCall.
        topicsApi = MagicNetwork.createApi(TopicsAPI.class);
    }


    //////////////////////////////////////////////////
    // Response classes
    //////////////////////////////////////////////////
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GetTopicOptionsResponse extends ParsedResponse {

        /**
         * Has no initializer, so it stays null when the JSON has no options key and binding leaves
         * the field untouched.
         */
        @JsonProperty("options")
        public ArrayList<Topic> options;
        /**
         * Primitive int, so a missing next key leaves it at 0 rather than null.
         */
        @JsonProperty("next")
        public int next;


        static GetTopicOptionsResponse parse(NetworkResponse r) {
            return create(r, GetTopicOptionsResponse.class);
        }

        @Override
        public String toString() {
            return "GetTopicOptionsResponse{" +
                    "options=" + options +
                    ", next=" + next +
                    '}';
        }
    }

    public interface GetTopicOptionsResponseListener extends ResponseInterface<GetTopicOptionsResponse> {
        void handleResponse(GetTopicOptionsResponse response);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SelectTopicsResponse extends ParsedResponse {
        /**
         * The JSON key freeCompositions is bound to mComps; starting with an empty list keeps it
         * non-null when the key is missing and binding leaves the field untouched.
         */
        @JsonProperty("freeCompositions")
        public List<CompositionLite> mComps = new ArrayList<>();

        static SelectTopicsResponse parse(NetworkResponse r) {
            return create(r, SelectTopicsResponse.class);
        }

        @Override
        public String toString() {
            return "SelectTopicsResponse[comps=" + mComps + "]";
        }
    }

    public interface SelectTopicsResponseListener extends ResponseInterface<SelectTopicsResponse> {
        void handleResponse(SelectTopicsResponse response);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SubmitChosenTopicsResponse extends ParsedResponse {
        /**
         * Same freeCompositions key as SelectTopicsResponse, but each element binds to
         * RecommendationManager's RecCompositionLite instead of CompositionLite.
         */
        @JsonProperty("freeCompositions")
        public List<RecommendationManager.RecommendedCompsResponse.RecCompositionLite> mComps = new ArrayList<>();

        static SubmitChosenTopicsResponse parse(NetworkResponse r) {
            return create(r, SubmitChosenTopicsResponse.class);
        }

        @Override
        public String toString() {
            return "SubmitChosenTopicsResponse[comps=" + mComps + "]";
        }
    }

    public interface SubmitChosenTopicsResponseListener extends ResponseInterface<SubmitChosenTopicsResponse> {
        void handleResponse(SubmitChosenTopicsResponse response);
    }

    /**
     * Unlike the other response classes it defines no toString, and topics stays null when the key
     * is absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TopicOnboardingResponse extends ParsedResponse {
        @JsonProperty("topics")
        public ArrayList<Topic> topics;

        static TopicOnboardingResponse parse(NetworkResponse r) {
            return create(r, TopicOnboardingResponse.class);
        }
    }

    public interface GetTopicOnboardingResponseListener extends ResponseInterface<TopicOnboardingResponse> {
        void handleResponse(TopicOnboardingResponse response);
    }

    //////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////
    public final GetTopicOptionsResponse getTopicOptions(final Integer offset,
                                                         final Integer limit,
                                                         final Boolean singleCoverUrl) {
        // Runs on the calling thread; offset, limit and singleCoverUrl are boxed and go into the
        // request exactly as passed, so callers control paging through offset and limit.
        return GetTopicOptionsResponse.parse(NetworkUtils.executeCall(topicsApi.getTopicOptions(new TopicsAPI.GetTopicOptionsRequest()
                .setOffset(offset)
                .setLimit(limit)
                .setSingleCoverUrl(singleCoverUrl)
        )));
    }

    public final SelectTopicsResponse selectTopics(final ArrayList<Integer> topicIds,
                                                   final boolean compositionChoices) {
        // The compositionChoices flag travels in the same request as the topic ids, and the reply
        // is read from freeCompositions.
        return SelectTopicsResponse.parse(NetworkUtils.executeCall(topicsApi.selectTopics(new TopicsAPI.SelectTopicsRequest()
                .setTopicIds(topicIds)
                .setCompositionChoices(compositionChoices)
        )));
    }

    public final SubmitChosenTopicsResponse submitChosenTopics(final ArrayList<Integer> topicIds,
                                                               final boolean freeCompositions,
                                                               final ArrayList<SongbookEntryId> inject) {
        // The freeCompositions argument is sent through setCompositionChoices, so the parameter
        // name differs from the request field it fills; inject rides in the same request.
        return SubmitChosenTopicsResponse.parse(NetworkUtils.executeCall(topicsApi.submitChosenTopics(new TopicsAPI.SubmitChosenTopicsRequest()
                .setTopicIds(topicIds)
                .setCompositionChoices(freeCompositions)
                .setInject(inject)
        )));
    }

    /**
     * Private and taking no request object; outside code reaches it only through
     * getTopicOnboardingAsync.
     */
    private TopicOnboardingResponse getTopicOnboarding() {
        return TopicOnboardingResponse.parse(NetworkUtils.executeCall(topicsApi.getTopicOnboarding()));
    }

    public void submitChosenTopicsAsync(final ArrayList<Integer> topicIds,
                                        final TopicsManager.SubmitChosenTopicsResponseListener listener,
                                        final boolean freeCompositions,
                                        final ArrayList<SongbookEntryId> inject) {
        // The anonymous Runnable captures the final parameters, so the lists passed in are read
        // later on the background thread, not at call time.
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Whatever parse returns, populated or not, is handed to deliverResponse together
                // with the listener.
                CoreUtil.deliverResponse(listener, submitChosenTopics(topicIds, freeCompositions, inject));
            }
        });
    }

    public void getTopicOptionsAsync(final TopicsManager.GetTopicOptionsResponseListener listener,
                                     final Integer offset,
                                     final Integer limit) {
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Always sends Boolean.FALSE for singleCoverUrl; callers that need to choose it
                // use getTopicOptionsWithCoverAsync.
                CoreUtil.deliverResponse(listener, getTopicOptions(offset, limit, Boolean.FALSE));
            }
        });
    }

    public void getTopicOptionsWithCoverAsync(final TopicsManager.GetTopicOptionsResponseListener listener,
                                              final Integer offset,
                                              final Integer limit,
                                              final Boolean singleCoverUrl) {
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Same as getTopicOptionsAsync except singleCoverUrl is forwarded from the caller.
                CoreUtil.deliverResponse(listener, getTopicOptions(offset, limit, singleCoverUrl));
            }
        });
    }

    /**
     * Takes topicIds before the listener, while the getTopicOptions variants take the listener
     * first.
     */
    public void selectTopicsAsync(final ArrayList<Integer> topicIds,
                                  final SelectTopicsResponseListener listener,
                                  final boolean compositionChoices) {
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                CoreUtil.deliverResponse(listener, selectTopics(topicIds, compositionChoices));
            }
        });
    }

    public void getTopicOnboardingAsync(final TopicsManager.GetTopicOnboardingResponseListener listener) {
        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Calls the private synchronous getTopicOnboarding on the background thread and
                // forwards its parsed result.
                CoreUtil.deliverResponse(listener, getTopicOnboarding());
            }
        });
    }
}
