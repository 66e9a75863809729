/*
 * Holds the app-wide credit balance and wraps the store API calls that fetch the user's wallet,
 * fetch credit plans and confirm credit purchases. A single eagerly created instance builds the
 * store API through MagicNetwork and subscribes to profile update notifications. Both profile
 * updates and successful purchase confirmations write into the shared credit object, which marks
 * the manager dirty on every write. The API methods pass their calls through
 * NetworkUtils.executeCall and return parsed response models, and the nested callback interfaces
 * type the handlers for those models.
 */
package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.logging.Log;
import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.core.ResponseInterface;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.SingUserProfile;
import com.peldador.android.network.models.SnpCreditPlan;
import com.peldador.android.network.models.Wallet;
import com.peldador.android.purchases.MagicCurrency;
import com.peldador.android.utils.NotificationCenter;

import java.util.Observable;
import java.util.Observer;

public class WalletManager {

    private static final String className = WalletManager.class.getName();

    //-------------------- member variables  ----------------------------------------------------------

    private static WalletManager instance = new WalletManager();
    /**
     * Set through markDirty on every credit write, even when the written value equals the current
     * one.
     */
    private boolean dirty = false;

    //--------------------------------------------------------------------------------------------

    // Keeps the credit amount in sync with the wallet of an updated profile
    private final Observer profileObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            // The instanceof test skips notifications whose payload is not a profile, null
            // included.
            if (data instanceof SingUserProfile) {
                SingUserProfile profile = (SingUserProfile) data;
                Wallet wallet = profile.profile.wallet;

                // A profile without a wallet leaves the current credit amount untouched.
                if (wallet != null) {
                    credit.setAmount(wallet.credit);
                }
            }
        }
    };

    protected SNPStoreAPI storeApi;
    public MagicCredit credit;

    /**
     * Non-static inner class so that each write can reach the owning manager and mark it dirty.
     */
    public class MagicCredit implements MagicCurrency
    {
        private int amount; // ポイント

        @Override
        public int getAmount() {
            // A negative stored value reads as zero but is kept as is, so storing -5 yields
            // getAmount() == 0 while amount stays -5.
            return amount < 0 ? 0 : amount;
        }

        @Override
        public void setAmount(int pt) {
            WalletManager.this.markDirty();
            amount = pt;
        }

    };

    public final void markDirty() {
        this.dirty = true;
    }

    //--------------------------------------------------------------------------------------------
    // Singleton stuff
    //--------------------------------------------------------------------------------------------
    public static WalletManager getInstance() {
        return instance;
    }

    private  WalletManager() {
        // The MagicNetwork singleton is obtained before the store API is built from MagicNetwork.
        MagicNetwork.getInstance();
        storeApi = MagicNetwork.createApi(SNPStoreAPI.class);
        // Credit is created before the observer is registered, so a profile update can never reach
        // a null credit field.
        credit = new MagicCredit();
        NotificationCenter nc = NotificationCenter.getInstance();
        nc.addObserver("PROFILE_UPDATED_EVENT", profileObserver);
    }

    //--------------------------------------------------------------------------------------------
    // API calls
    //--------------------------------------------------------------------------------------------

    public final UserWalletResponse getUserWallet() {
        // Returns the parsed wallet without touching the local credit amount; callers decide
        // whether to apply it.
        NetworkResponse response = NetworkUtils.executeCall((storeApi.fetchUserWallet(new SNPStoreAPI.SAAccountWalletRequest())));
        return UserWalletResponse.parseResponse(response);    }

    public final SnpCreditPlan getCreditPlans(){
        SnpCreditPlan plans = SnpCreditPlan.parse(NetworkUtils.executeCall(storeApi.getPlans(new SnpRequest())));
        return plans;
    }

    //--------------------------------------------------------------------------------------------
    // credit purchase
    //--------------------------------------------------------------------------------------------

    public static class ValidateCreditPurchaseResponseModel extends ParsedResponse {

        @JsonProperty
        public int total;
        @JsonProperty
        public int amount;
        public static ValidateCreditPurchaseResponseModel parseResponse(NetworkResponse response) {
            return create(response,  ValidateCreditPurchaseResponseModel.class);
        }
    }

    /**
     * Unknown JSON fields in the wallet response are ignored instead of failing the parse.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserWalletResponse extends ParsedResponse {

        @JsonProperty("wallet")
        public Wallet wallet;

        static UserWalletResponse parseResponse(NetworkResponse response) {

            return create(response, UserWalletResponse.class);
        }

        @Override
        public String toString() {
            return "UserWalletResponse" + " mResponse=" + mResponse;
        }
    }

    /**
     * 购买结果获取
     */
    public final ValidateCreditPurchaseResponseModel  purchaseCredits(String receipt, String sku) {

        ValidateCreditPurchaseResponseModel validateResponse = ValidateCreditPurchaseResponseModel.parseResponse(
                        NetworkUtils.executeCall((storeApi.confirmPurchase(new SNPStoreAPI.PurchaseConfirmRequest()
                        .setReceipt(receipt)
                        .setSku(sku)))));

        // Only a successful confirmation changes the balance, and it replaces the local amount
        // with the server's total instead of adding the purchased amount: local 100, purchase of
        // 50, server total 150 gives credit 150.
        if(validateResponse.ok()) {
            credit.setAmount(validateResponse.total);

            // The logged total comes from getAmount, so a negative server total is logged as 0.
            Log.info("Purchase succeed", "Credits Purchased = " + validateResponse.amount +
                    " total = " + credit.getAmount());
        }
        return validateResponse;
    }


    //--------------------------------------------------------------------------------------------
    // Callback
    //--------------------------------------------------------------------------------------------

    public interface ValidateCreditPurchaseResponseCallback extends  ResponseInterface<ValidateCreditPurchaseResponseModel> {

        /**
         * Receives the parsed result of a purchase confirmation, the same model that
         * purchaseCredits returns.
         */
        void handleResponse(ValidateCreditPurchaseResponseModel response);
    }

    public interface UserWalletResponseCallback extends ResponseInterface<UserWalletResponse> {
        /**
         * Receives the parsed wallet response produced by getUserWallet.
         */
        public void handleResponse(UserWalletResponse response);
    }

    /**
     * Get catalog callback
     */
    public interface GetCatalogResponseCallback extends ResponseInterface<SnpCreditPlan> {
        /**
         * Receives the parsed credit plans, the same type that getCreditPlans returns.
         */
        void handleResponse(SnpCreditPlan response);
    }

}
