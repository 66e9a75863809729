package com.rentavik.lib.currency;

import android.content.Context;

import com.rentavik.lib.RentavikSdk;
import com.rentavik.lib.currency.request.CurrencyRequester;
import com.rentavik.lib.feature.currency.ICurrencyListener;
import com.rentavik.lib.feature.currency.ICurrencyManager;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Currency Manager
 *
 */
public final class CurrencyManager implements ICurrencyManager {

    /** Stored user account information: pub id and user id */
    private static AccountInfo sAccountInfo;
    /** Is a flag that indicates whether the initManager has been called */
    private static volatile boolean sIninialized;

    /** Contains the users data */
    private static UserAccountStorage sStorage;

    // ------------------- private members -----------------------------------

    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = CurrencyManager.class.getSimpleName();

    /** The list of client's callbacks */
    private final List<ICurrencyListener> mListeners = new ArrayList<ICurrencyListener>();

	/** Used to make server requests */
    private final CurrencyRequester mRequester = new CurrencyRequester(
            mListeners);

    /**
     * Increase or decrease balance by amount(note: amount can be either
     * positive or negative).
     *
     * @param amount
     *            - local changes amount
     * @param currencyName
     *            - target change currency
     * @param isIncome
     *            - change type
     * @return new balance value
     * @throws IllegalArgumentException
     *             thrown if:
     *             <ul>
     *             <li>accountInfo is null
     *             <li>any of the accountInfo's fields are <code>null</code>
     *             <li>currencyName is <code>null</code>
     *             </ul>
     */
    private int changeBalance(AccountInfo accountInfo, int amount, String currencyName, boolean isIncome) {
        // Arguments are checked before storage is touched, so a rejected call changes nothing and
        // notifies no one.
        checkAccountInfo(accountInfo);
        if (currencyName == null) {
            throw new IllegalArgumentException("Currency name can not be null!");
        }

        int updatedBalance = 0;

        // If no account comes back, the method returns 0 and no listener is notified.
        UserAccount account = sStorage.getAccount(accountInfo, true);
        if (account != null) {
            UserCurrencyAccount userCurency = account.getCurrencyAccount(currencyName);
            // An unknown currency is created locally on its first change, so decreasing a currency
            // never seen before still records the outcome.
            if (userCurency == null) {
                LOG.logInfo(TAG, "\"{0}\" is not known to the user {1}. Create local currency.", currencyName, account);
                userCurency = new UserCurrencyAccount(currencyName);
                account.setCurrencyAccount(currencyName, userCurency);
            }
            // The current balance is stored as the old total before either running total moves, so
            // it holds the value from before this call.
            userCurency.setOldTotalCurrencyAmount(userCurency.getActualBalance());
            // Both directions add amount to a running total: decreaseBalance adds to the outcome
            // total, not a subtraction. Amount may be negative.
            if (isIncome) {
                userCurency.setTotalIncomeAmount(userCurency.getTotalIncomeAmount() + amount);
            } else {
                userCurency.setTotalOutcomeAmount(userCurency.getTotalOutcomeAmount() + amount);
            }
            // Saved before listeners run, so the change is already stored even if a listener
            // throws.
            sStorage.saveAccount(account);
            notifyListeners(BalanceUpdateInfo.createFrom(userCurency));

            // take the actual value
            updatedBalance = userCurency.getActualBalance();
        }
        return updatedBalance;
    }

    /**
     * Validates account info
     *
     * @throws IllegalArgumentException
     *             <ul>
     *             <li>accountInfo is null
     *             <li>any of the accountInfo's fields are <code>null</code>
     *             </ul>
     */
    private void checkAccountInfo(AccountInfo accountInfo) {
        checkNotNull(accountInfo, "Account info could not be null!");
        checkNotNull(accountInfo.getPubId(), "Publisher id is null");
        checkNotNull(accountInfo.getUserId(), "User id is null");
    }

    /**
     * Check the account and make balance update
     *
     * @throws IOException
     *             thrown if there is no internet connection
     * @throws IllegalArgumentException
     *             thrown if account info is null or contains null
     */
    private void checkForUpdate(AccountInfo accountInfo) throws IOException, IllegalArgumentException {
        // Connectivity is checked before the account info, so an offline caller gets IOException
        // even when the account info is invalid.
        if (!RequestManager.isOnline()) {
            LOG.logDebug(TAG, "No network connection.");
            throw new IOException("No network connection.");
        }

        checkAccountInfo(accountInfo);

        UserAccount account = sStorage.getAccount(accountInfo, true);

        // perform update for the user account
        mRequester.requestBalanceUpdate(account, accountInfo);
    }

    /**
     * Ensures that the Currency Manager has been initialized
     *
     * @throws IllegalStateException CurrencyManager has not been properly initialized
     */
    private void checkInitialized() throws IllegalStateException {
        // Guards every public balance operation. getUserId returns null instead of calling this.
        if (!sIninialized) {
            throw new IllegalStateException("CurrencyManager has not been properly initialized yet! " +
                    "Call for initManager first.");
        }
    }

    /**
     * Checks if object is not null,  throws IllegalArgumentException with appropriate message if it is
     * @param o the object to be checked
     * @param message the message of thrown exception
     * @throws IllegalArgumentException if o is <code>null</code>
     */
    private void checkNotNull(Object o, String message) throws IllegalArgumentException {
        if (o == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Get user balance from local storage.
     *
     * @param currencyName
     *            user account currency name
     * @return currency amount
     */
    private int getBalance(AccountInfo accountInfo, String currencyName) {
        checkAccountInfo(accountInfo);
        if (currencyName == null) {
            throw new IllegalArgumentException("Currency name can not be null!");
        }

        int balance = 0;
        // Unlike changeBalance, this lookup passes false. A missing account or an unknown currency
        // both give 0, and nothing is added locally.
        UserAccount account = sStorage.getAccount(accountInfo, false);
        if (account != null) {
            UserCurrencyAccount userCurrency = account.getCurrencyAccount(currencyName);
            if (userCurrency == null) {
                LOG.logInfo(TAG, "{0} is not known to the user {1}", currencyName, account);
            } else {
                balance = userCurrency.getActualBalance();
            }
        }
        return balance;
    }

    /**
     * Initialize the Currency Manager only once.
     */
    private synchronized void internalInitManager( Context context, String pubId, String userId) {
    	// The one-time setup runs only on the first call under this lock. The account info below
    	// is replaced on every call, so a later call switches the active user.
    	if (!sIninialized) {
            Utils.setApplicationContext(context);
            RequestManager.initRquestManager(context);
            UserAccountStorage.initCacheDirectory(context.getApplicationContext());
            sStorage = UserAccountStorage.getInstance();
            RentavikSdk.init(context);
            // Set last, so a thread that reads the volatile flag as true also sees sStorage and
            // the rest of the setup.
            sIninialized = true;
        }
        // A null or empty user id falls back to the device id.
        if (userId != null && userId.length() != 0) {
            sAccountInfo = new AccountInfo(pubId, userId);
        } else {
            LOG.logDebug(TAG, "Using default user ID == device ID");
            sAccountInfo = new AccountInfo(pubId);
        }

        UserAccount account = sStorage.getAccount(sAccountInfo, true);
        // Only an account that has never been saved goes through the reset check, and it is then
        // saved.
        if (account.isNew()) {
            // zero balance on the server if needed
            resetBalanceIfNeed(sAccountInfo);
            sStorage.saveAccount(account);
        }
    }

    /**
     * Notifies the client about the states of his currency and packages.
     */
    private void notifyListeners(BalanceUpdateInfo info) {
        // Each listener gets a one-entry map keyed by the changed currency name. Listeners belong
        // to this instance, while account state is static and shared.
        if (!mListeners.isEmpty()) {
            Map<String, BalanceUpdateInfo> update = new HashMap<String, BalanceUpdateInfo>();
            update.put(info.getCurrency(), info);
            for (ICurrencyListener currencyListener : mListeners) {
                currencyListener.didUpdateBalance(update);
            }
        }
    }

    /**
     * Reset all local currency, even not finished packages.
     */
	private void resetBalance(AccountInfo accountInfo) {
        // If any cache file arises this user with this deviceId we need to reset its local balance and send server to zero
        // it balance as well
        UserAccount account = sStorage.getAccount(accountInfo, true);
        // Cached data is cleared only for an account that was saved before. The server reset
        // request is sent either way.
        if (!account.isNew()) {
            sStorage.clearStorage(account.getCacheFilename());
        }
        mRequester.requestBalanceReset(accountInfo);
    }

    /**
     * Called from init manager. If the user id is the device id then send reset to server.
     */
    private void resetBalanceIfNeed(AccountInfo accountInfo) {
        // A reset is requested only when the user id equals the device id.
        if (accountInfo.getUserId().equals(Utils.getDeviceId())) {
            resetBalance(sAccountInfo);
        }
    }


    // --------------------------- ICurrencyManager -----------------------------------------------

    @Override
    public void addCurrencyListener(ICurrencyListener listener) {
        // Null listeners are ignored. The same listener added twice is notified twice.
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    /**
     * Getting local cache stored file names
     *
     * @return List of used account files
     */
    @Override
    public String[] backupFileNames() throws IllegalStateException {
    	checkInitialized();
        return sStorage.getCachedFileList();
    }

    @Override
    public void checkForUpdate() throws IOException, IllegalArgumentException, IllegalStateException {
    	checkInitialized();
        checkForUpdate(sAccountInfo);
    }

    @Override
    public int decreaseBalance(int amount, String currencyName) throws IllegalArgumentException, IllegalStateException {
    	checkInitialized();
        return changeBalance(sAccountInfo, amount, currencyName, false);
    }

    @Override
    public int getBalance(String currencyName) throws IllegalArgumentException, IllegalStateException {
    	checkInitialized();
        return getBalance(sAccountInfo, currencyName);
    }

    @Override
    public String getUserId() {
        // Returns null before initialization instead of throwing.
        return sIninialized ? sAccountInfo.getUserId() : null;
    }

    @Override
    public int increaseBalance(int amount, String currencyName) throws IllegalArgumentException, IllegalStateException {
    	checkInitialized();
        return changeBalance(sAccountInfo, amount, currencyName, true);
    }

    @Override
    public void initManager(Context context, String pubId) {
    	initManager(context, pubId, null);
    }

    @Override
    public void initManager(Context context, String pubId, String userId) {
        // A null or empty pub id only logs. Unless an earlier call succeeded, the manager stays
        // uninitialized and guarded calls throw IllegalStateException.
        if (pubId != null && pubId.length() > 0) {
            internalInitManager(context, pubId, userId);
        } else {
            LOG.logError(TAG, "Publisher or user id should be not null and should not be an empty string. Publisher id : {0}!", pubId, userId);
        }
    }

    @Override
    public void removeAllCurrencyListeners() {
        mListeners.clear();
    }

    @Override
    public void removeCurrencyListener(ICurrencyListener listener) {
        if (listener != null) {
            // ArrayList.remove drops only the first occurrence of a listener that was added more
            // than once.
            mListeners.remove(listener);
        }
    }

}
