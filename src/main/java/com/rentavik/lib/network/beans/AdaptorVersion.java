/*
 * Maps a network name, adaptor version and SDK version to the short keys "net", "av" and "sv".
 */
package com.rentavik.lib.network.beans;

import java.util.HashMap;

public class AdaptorVersion extends HashMap<String, String>
{
    private static final long serialVersionUID = 5784120486308734836L;

    /**
     * HashMap accepts nulls, so any argument may be null and is stored as such.
     */
    public AdaptorVersion(final String aNetworkName, 
                          final String anAdaptorVersion, 
                          final String aSdkVersion)
    {
        setNetworkName(aNetworkName);
        setAdaptorVersion(anAdaptorVersion);
        setSdkVersion(aSdkVersion);
    }

    public void setAdaptorVersion(final String soap)
    {
        put("av", soap);
    }

    public void setNetworkName(final String name)
    {
        put("net", name);
    }

    public void setSdkVersion(final String sv)
    {
        put("sv", sv);
    }
}
