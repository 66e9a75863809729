package com.peldador.autorap;

import com.peldador.android.console.ExtCmd;
import com.peldador.android.utils.NotificationCenter;

/**
 * Console command that posts an upgrade-required notification.
 * forceupgrade url.
 */
public class ForceUpgradeCmd implements ExtCmd
{
    @Override
    public String getCommandName() {
        return "forceupgrade";
    }

    @Override
    public String executeCommand(String [] args) {
        // Default sent when no URL argument is given. args[1] replaces it, and any further
        // arguments are ignored.
        String url="www.google.com?q=force+upgrade";
        if (args != null && args.length > 1) {
            url=args[1];
        }
        // Notify the app that an upgrade is required.
        NotificationCenter.getInstance().postNotification("MagicNetwork.UPGRADE_REQUIRED_EVENT", url);
        return "Sent notification to app";
    }
}
