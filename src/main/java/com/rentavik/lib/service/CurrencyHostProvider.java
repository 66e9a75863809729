/*
 * Host provider for the currency server: three fixed currency secondary hosts form level one, the
 * constant currency primary host is passed alongside them, and the IP list downloaded from the
 * currency server list URI is cached in "CurrencyServerIPsList".
 */
package com.rentavik.lib.service;

import android.content.Context;

import com.rentavik.lib.constants.UriConstants;

import java.util.ArrayList;
import java.util.List;

final class CurrencyHostProvider extends AbstractHostProvider {
    /**
     * This name differs from the ad provider's, so the two cached IP lists are kept in separate
     * files.
     */
    private static final String FILE_NAME = "CurrencyServerIPsList";

    CurrencyHostProvider(Context applicationContext) {
        super(applicationContext, FILE_NAME, UriConstants.CURRENCY_SERVER_LIST);
    }

    @Override
    protected List<String> createLevelOneServers() {
        final List<String> levelOnes = new ArrayList<String>(4);
        levelOnes.add(UriConstants.CURRENCY_SECONDARY_HOST1);
        levelOnes.add(UriConstants.CURRENCY_SECONDARY_HOST2);
        levelOnes.add(UriConstants.CURRENCY_SECONDARY_HOST3);

        return levelOnes;
    }

    @Override
    protected String getPrimaryHost() {
        return UriConstants.CURRENCY_PRIMARY_HOST;
    }

}
