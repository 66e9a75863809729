package com.rentavik.lib.network.beans.cookie;

import java.util.Collection;

/**
 * Persistent store of the cookies the ad server hands out.
 */
public interface ICookieStorage {

    /** @return the stored cookies that have not expired; expired ones are dropped */
    Collection<CookieHolderWrapper> getValidCookies();

    /** Inserts or updates the given cookies. */
    void processCookies(Collection<CookieHolder> cookies) throws Exception;
}
