/*
 * Registers a console command named maintenance that asks the shared network singleton to make a
 * test maintenance call and returns a fixed message.
 */
package com.peldador.autorap;

import com.peldador.android.console.ExtCmd;
import com.peldador.android.network.core.MagicNetwork;

/**
 * Special command for testing server in maintenance mode
 */
public class MaintenanceCmd implements ExtCmd {
    @Override
    public String getCommandName() {
        return "maintenance";
    }

    @Override
    public String executeCommand(String[] args) {
        // Arguments are ignored, and the returned text is fixed, so it does not reflect the
        // outcome of this call.
        MagicNetwork.getInstance().testMaintenance();

        return "Made an API call that returns that server is in maintenance mode";
    }

}
