/*
 * Host provider for the ad server: three fixed secondary hosts form level one, the primary host
 * comes from the UriConstants instance, and the IP list downloaded from the ad server URI is
 * cached in the file "ServerIPsList".
 */
package com.rentavik.lib.service;

import android.content.Context;

import com.rentavik.lib.constants.UriConstants;

import java.util.ArrayList;
import java.util.List;

final class AdHostProvider extends AbstractHostProvider {
    private static final String FILE_NAME = "ServerIPsList";

    AdHostProvider(Context applicationContext) {
        super(applicationContext, FILE_NAME, UriConstants.AD_SERVER_URI);
    }

    @Override
    protected List<String> createLevelOneServers() {
        final List<String> levelOnes = new ArrayList<String>(4);
        levelOnes.add(UriConstants.SECONDARY_HOST1);
        levelOnes.add(UriConstants.SECONDARY_HOST2);
        levelOnes.add(UriConstants.SECONDARY_HOST3);

        return levelOnes;
    }

    @Override
    protected String getPrimaryHost() {
        // The primary host is read on every getLevelOneHosts call, not fixed when the provider is
        // built.
        return UriConstants.getInstance().getPrimaryHost();
    }

}
