package com.peldador.android.network.api;

import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.SNPChat;

import java.util.Collection;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Interface for Sing API of type SparkAPI
 */
public interface SparkAPI {

    /**
     * Get offline messages count for a user. */
    @SNP
    @POST("/v2/spark/chat/offline")
    Call<NetworkResponse> getOfflineMessageCount(@Body
        SnpRequest snpRequest
    );

    /**
     * Updates the user's active chats. */
    @SNP
    @POST("/v2/spark/chat/update")
    Call<NetworkResponse> setActiveChats(@Body SetActiveChatsRequest snpRequest);

    /**
     * Returns the user's active chats */
    @SNP
    @POST("/v2/spark/chat/list")
    Call<NetworkResponse> getActiveChats(@Body GetActiveChatsRequest snpRequest);

    /**
     * Returns the mute state for each of the passed in conversations. */
    @SNP
    @POST("/v2/spark/push/mutestate")
    Call<NetworkResponse> getMuteState(@Body
        GetMuteStateRequest 
        getMuteStateRequest
    );

    /**
     * Request object for setActiveChats: the chats to add and remove. */
    @SuppressWarnings("FieldCanBeLocal")
    class SetActiveChatsRequest extends SnpRequest {
        /**
         * The add and remove collections are independent; either can stay null when a call only
         * adds or only removes chats.
         */
        public Collection<SNPChat> add;
        public Collection<SNPChat> remove;

        public SetActiveChatsRequest setAdd(Collection<SNPChat> add) {
            // The caller's collection is stored, not copied, so changing it before the call is
            // sent changes the request.
            this.add = add;
            return this;
        }

        public SetActiveChatsRequest setRemove(Collection<SNPChat> remove) {
            this.remove = remove;
            return this;
        }
    }

    /**
     * Requests the server get a list of the users currently active chats. */
    @SuppressWarnings("FieldCanBeLocal")
    class GetActiveChatsRequest extends SnpRequest {
        /**
         * The type field is a free-form string and limit is a boxed Integer; both stay null unless
         * set, and nothing here range-checks limit.
         */
        public String type;
        public Integer limit;

        public GetActiveChatsRequest setType(String type) {
            this.type = type;
            return this;
        }

        public GetActiveChatsRequest setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }
    }

    /**
     * Request object for setMuteState. */
    @SuppressWarnings("FieldCanBeLocal")
    class SetMuteStateRequest extends SnpRequest {

        /**
         * Unlike the other requests here, this takes a List, so a Set of chats must be turned into
         * a List before setAdd or setRemove.
         */
        public List<SNPChat> add;
        public List<SNPChat> remove;

        public SetMuteStateRequest setAdd(List<SNPChat> add) {
            this.add = add;
            return this;
        }

        public SetMuteStateRequest setRemove(List<SNPChat> remove) {
            this.remove = remove;
            return this;
        }
    }

    /**
     * Request object for getMuteState. */
    @SuppressWarnings("FieldCanBeLocal")
    class GetMuteStateRequest extends SnpRequest {

        /**
         * The conversations to retrieve the state from. */
        public Collection<SNPChat> chats;

        public GetMuteStateRequest setChats(Collection<SNPChat> chats) {
            // Null or an empty collection is stored as is; nothing here checks either case.
            this.chats = chats;
            return this;
        }
    }

    /**
     * Updates the mute state of conversations. */
    @SNP
    @POST("/v2/spark/push/mutestate/update")
    Call<NetworkResponse> setMuteState(@Body
        SetMuteStateRequest snpRequest
    );

}
