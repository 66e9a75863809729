/*
 * Keeps the current credit balance in a state flow that others read through the public credit
 * field, and defines the response models and callbacks used for wallet requests. A single
 * instance, built when the class loads, subscribes to profile update notifications. Each profile
 * carrying a wallet goes through applyWallet and updateCredit, which push a fresh MagicCredit into
 * the flow. Each callback interface's default Object handler delegates to a dispatcher that casts
 * the response and calls the typed handler.
 */
package com.peldador.android.billing.managers;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.billing.models.SnpCreditPlan;
import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.models.SingUserProfile;
import com.peldador.android.network.models.Wallet;
import com.peldador.android.purchases.MagicCurrency;
import com.peldador.android.utils.NotificationCenter;

import java.util.Observable;
import java.util.Observer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class WalletManager {
    /**
     * Created eagerly when the class loads, which also registers the profile observer.
     */
    private static WalletManager instance = new WalletManager();

    /**
     * Written by setAmount of every MagicCredit and by setUpdating; building the initial credit in
     * the constructor leaves it true.
     */
    private boolean updating = false;

    /**
     * Writable only inside the manager; the public credit field exposes the same flow, read-only
     * by its type.
     */
    private MutableStateFlow<MagicCredit> creditState;
    public StateFlow<MagicCredit> credit;

    private WalletManager() {
        // Starts at zero amount, zero earned and a reset time of 0L, so collectors have a value
        // before any profile arrives.
        creditState = StateFlowKt.a(new MagicCredit(0, 0, 0L));
        credit = creditState;

        // Field initializers, including profileObserver below, run before this constructor body,
        // so the observer passed here is non-null.
        NotificationCenter.b().a("PROFILE_UPDATED_EVENT", profileObserver);
    }

    private final Observer profileObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            // Notifications whose payload is not a SingUserProfile are ignored; a profile whose
            // wallet is null leaves the credit unchanged through applyWallet.
            if (data instanceof SingUserProfile) {
                SingUserProfile singProfile = (SingUserProfile) data;
                WalletManager.this.applyWallet(singProfile.profile.wallet);
            }
        }
    };

    /**
     * Inner rather than static, so each instance can write the enclosing manager's updating flag.
     */
    public class MagicCredit implements MagicCurrency {
        private int amount;
        private int earned;
        private Long dailyLimitResetAt;

        public MagicCredit(int amount, int earned, Long dailyLimitResetAt) {
            this.setAmount(amount);
            this.setEarned(earned);
            this.setDailyLimitResetAt(dailyLimitResetAt);
        }

        /**
         * Set credit amount in the object.
         *
         * @param amount credit amount
         */
        @Override
        public void setAmount(int amount) {
            // Sets the manager's flag, not a field of this credit, so constructing any MagicCredit
            // also marks the manager as updating.
            updating = true;
            this.amount = amount;
        }

        /**
         * Set value of earnings reset time for the current day
         *
         * @param dailyLimitResetAt reset time
         */
        public void setDailyLimitResetAt(Long dailyLimitResetAt) {
            this.dailyLimitResetAt = dailyLimitResetAt;
        }

        /**
         * Gets total credit amount, never negative.
         *
         * @return credit amount
         */
        @Override
        public int getAmount() {
            // The stored value is kept as given and negatives are clamped only on read, so an
            // amount of -5 reads as 0.
            return amount < 0 ? 0 : amount;
        }

        /**
         * Gets earned credit amount, never negative.
         *
         * @return earned amount
         */
        @Override
        public int getEarned() {
            return earned < 0 ? 0 : earned;
        }

        /**
         * Set earned credit amount into the object.
         */
        @Override
        public void setEarned(int earned) {
            this.earned = earned;
        }
    }

    public interface UserWalletResponseCallback extends ResponseInterface {
        void handleResponse(WalletManager.UserWalletResponse response);

        // Routes untyped responses to the typed handler
        @Override
        default void handleResponse(Object response) {
            // The cast in the dispatcher makes the compiler pick the typed overload, so this
            // method does not call itself again.
            UserWalletResponseDispatcher.dispatch(this, response);
        }
    }

    /**
     * Unknown JSON fields are skipped instead of failing the parse; toString shows only mResponse,
     * not the wallet.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserWalletResponse extends ParsedResponse {
        @JsonProperty("wallet")
        public Wallet wallet;

        @Override
        @NonNull
        public String toString() {
            return "UserWalletResponse mResponse=" + mResponse;
        }
    }

    public interface ValidateCreditPurchaseResponseCallback extends ResponseInterface {
        void handleResponse(ValidateCreditPurchaseResponseModel response);

        // Routes untyped responses to the typed handler
        @Override
        default void handleResponse(Object response) {
            ValidateCreditPurchaseResponseDispatcher.dispatch(this, response);
        }
    }

    /**
     * Lacks the ignoreUnknown annotation used on UserWalletResponse, so unknown fields follow the
     * mapper's default handling.
     */
    public static class ValidateCreditPurchaseResponseModel extends ParsedResponse {
        @JsonProperty
        public int amount;

        @JsonProperty
        public int total;
    }

    public interface GetCatalogResponseCallback extends ResponseInterface {
        void handleResponse(SnpCreditPlan response);

        // Routes untyped responses to the typed handler
        @Override
        default void handleResponse(Object response) {
            GetCatalogResponseDispatcher.dispatch(this, response);
        }
    }

    /**
     * Initialized with the other fields, before the constructor body runs.
     */
    protected SNPStoreAPI storeApi = MagicNetwork.s().n(SNPStoreAPI.class);

    /**
     * Returns whether the wallet was applied: null yields false and leaves the flow's current
     * value in place.
     */
    public boolean applyWallet(Wallet wallet){
        if (wallet != null) {
            updateCredit(wallet.credit, wallet.earned, wallet.dailyLimitResetAt);
            return true;
        }

        return false;
    }

    /**
     * MagicCredit does not override equals, so each new instance differs from the current value
     * and the flow emits it.
     */
    public void updateCredit(int amount, int earned, Long dailyLimitResetAt) {
        creditState.setValue(new MagicCredit(amount, earned, dailyLimitResetAt));
    }

    /**
     * The only shown way to clear the flag again, since every MagicCredit construction sets it
     * true.
     */
    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

}
