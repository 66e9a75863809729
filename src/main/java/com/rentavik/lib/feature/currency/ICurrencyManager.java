package com.rentavik.lib.feature.currency;

import android.content.Context;

import java.io.IOException;

/**
 * Specify methods which should be implemented in order to be used as Currency object
 *
 */
public interface ICurrencyManager {
    /**
     * Initialising method
     * @param context which should be inited
     * @param appID ID of application
     */
    void initManager(Context context, String appID);
    
    /**
     * Initialising method
     * @param context - app's main context
     * @param appID app ID
     * @param userID some user ID
     */
    void initManager(Context context, String appID, String userID);
    
    /**
     * Return current user ID.
     * @return current user ID if available
     */
    String getUserId();
    
    /**
     * Return payment quotas available for currency balance
     * @param currencyId - currency ID which balance payment quotas are obtained
     * @return balance
     * @throws IllegalArgumentException when currency ID is unknown
     * @throws IllegalStateException if checkForUpdate() hasn't been called yet
     */
    int getBalance(String currencyId) throws IllegalArgumentException, IllegalStateException;
    
    /** 
     * Increasing payment quotas of 'amount' ammounts for the 'currency' currency
     * 
     * @param amount an amount of which balance should be increased
     * @param currencyId - ID of adequate currency
     * @throws IllegalArgumentException when currency ID is unknown
     * @throws IllegalStateException if checkForUpdate() hasn't been called yet
     * @return balance after increasing
     */
    int increaseBalance( int amount, String currencyId) throws IllegalArgumentException, IllegalStateException;
    
    /**
     * Decreasing payment quotas of 'amount' ammounts for the 'currency' currency
     * @throws IllegalArgumentException when currency ID is unknown
     * @throws IllegalStateException if checkForUpdate() hasn't been called yet
     * @return balance after decreasing
     */
    int decreaseBalance(int amount, String currencyId) throws IllegalArgumentException, IllegalStateException;
    
    /**
     * Add listeners to book of listeners
     * @param listener listener to add
     */
    void addCurrencyListener(ICurrencyListener listener);
    
    /**
     * Remove listener from book of listeners
     * @param listener listener which should be deleted
     */
    void removeCurrencyListener(ICurrencyListener listener);
    
    /**
     * Remove All listener from book of listeners
     */
    void removeAllCurrencyListeners();
    
    /**
     * Backing up the state of object
     * @throws IllegalStateException if checkForUpdate() haven't been called yet
     * @return an array of files
     */
    String[] backupFileNames() throws IllegalStateException;

    /**
     * Checking for new updates
     * @throws IllegalArgumentException if the request arguments are invalid
     * @throws IllegalStateException if responce is invalid
     * @throws IOException if something goes wrong in relation to  server
     */
    void checkForUpdate() throws IOException, IllegalArgumentException, IllegalStateException;
}
