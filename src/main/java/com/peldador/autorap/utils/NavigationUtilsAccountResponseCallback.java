/*
 * Adapts a UserManager account response to NavigationUtils.handleAccountResponse, forwarding the
 * activity, busy dialog and flag that were captured once at construction.
 */
package com.peldador.autorap.utils;

import android.app.Activity;

import com.peldador.android.network.managers.UserManager;
import com.peldador.autorap.dialogs.BusyDialog;

public final class NavigationUtilsAccountResponseCallback implements UserManager.AccountResponseCallback {
    public final Activity activity;
    public final BusyDialog dialog;
    public final boolean flag;

    public NavigationUtilsAccountResponseCallback(Activity activity, BusyDialog busyDialog, boolean z) {
        this.activity = activity;
        this.dialog = busyDialog;
        this.flag = z;
    }

    @Override // com.peldador.android.network.managers.UserManager.AccountResponseCallback
    public final void handleResponse(UserManager.AccountResponse accountResponse) {
        // The argument order differs from the constructor's: response, dialog, activity, then
        // flag.
        NavigationUtils.handleAccountResponse(accountResponse, this.dialog, this.activity, this.flag);
    }
}
