/*
 * Console command "delay" that reports the audio latency or, when given a value, stores it as the
 * configured sound delay in milliseconds.
 */
package com.peldador.autorap;

import android.content.Context;

import com.peldador.android.console.ExtCmd;

/**
 * get/set delay compensation.
 */
public class DelayExtCmd implements ExtCmd
{
    private Context context;
    public DelayExtCmd(Context context) {
      this.context=context;
    }

    @Override
    public String getCommandName() {
        return "delay";
    }

    @Override
    public String executeCommand(String [] args) {
        if (args == null || args.length <= 1) {
            AudioHelper.getInstance();
            return "Current delay compensation is: " + AudioHelper.getLatency() + "ms.";
        }
        // args[1] must be an integer, otherwise parseInt throws NumberFormatException and nothing
        // is saved.
        int d = Integer.parseInt(args[1]);
        PreferencesHelper.setSoundDelay(context, d);
        PreferencesHelper.setSoundDelayConfigured(context);
        return "Delay compensation set to: " + d + "ms.";
    }
}
