/*
 * Base for host providers: the subclass supplies a fixed level-one list, which is passed with the
 * primary host to Utils.shuffle, while level-two hosts come from an IpDownloader that caches a
 * downloaded IP list in the given file.
 */
package com.rentavik.lib.service;

import android.content.Context;

import com.rentavik.lib.util.Utils;

import java.util.List;

abstract class AbstractHostProvider implements IHostProvider {
    /**
     * This initializer calls the abstract createLevelOneServers before the subclass constructor
     * body runs, so implementations must not rely on subclass fields.
     */
    private List<String> mLevelOneServers = createLevelOneServers();
    private final IpDownloader mIpDownloader;

    protected AbstractHostProvider(Context context, String fileName, String uri) {
        mIpDownloader = new IpDownloader(context, fileName, uri, this);
    }

    protected abstract List<String> createLevelOneServers();

    @Override
    public List<String> getLevelOneHosts() {
        return Utils.shuffle(mLevelOneServers, getPrimaryHost());
    }

    @Override
    public List<String> getLevelTwoHosts() {
        return Utils.shuffle(mIpDownloader.getIpList());
    }

    protected abstract String getPrimaryHost();

}
