// Stand-in for the AdColony ads SDK (com.adcolony.sdk): the shared app options.
package com.adcolony.sdk;

public class AdColonyAppOptions {

    private String coppaValue;

    /** Sets the COPPA flag ("0" or "1") sent with requests. */
    public AdColonyAppOptions a(String coppa) {
        this.coppaValue = coppa;
        return this;
    }
}
