/*
 * Reports whether the current network offers internet access. The network type is mapped through
 * JsonTokenOrdinals.a and the s56.a table to a case number, and the result is returned as a boxed
 * Boolean.
 */
package com.belrorix.camerakit.internal;

import android.net.NetworkCapabilities;

public final class NetworkInternetSupplier extends KotlinLambda implements NoParamFunction {

    public final NetworkState networkState;

    public NetworkInternetSupplier(NetworkState networkState) {
        super(0);
        this.networkState = networkState;
    }

    @Override
    public final Object e() {
        boolean hasInternet;
        int networkType = this.networkState.current.networkType;
        switch (s56.a[JsonTokenOrdinals.a(networkType)]) {
            case 1:
            // Cases 1 and 2 depend on the capabilities. Missing capabilities count as no internet.
            case 2: {
                NetworkCapabilities capabilities = this.networkState.current.capabilities;
                if (capabilities == null) {
                    hasInternet = false;
                } else {
                    // 12 == NetworkCapabilities.NET_CAPABILITY_INTERNET
                    hasInternet = capabilities.hasCapability(12);
                }
                break;
            }
            case 3:
            case 4:
                hasInternet = false;
                break;
            // Any case number outside 1 to 4 throws e76 instead of guessing an answer.
            default:
                throw new e76();
        }
        return hasInternet;
    }
}
