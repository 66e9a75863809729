package com.peldador.android.console;

/**
 * A command an app adds to the debug console: the name typed to run it, and what it does.
 */
public interface ExtCmd {
    String getCommandName();

    /** Runs the command; args[0] is the command name. Returns the text the console shows. */
    String executeCommand(String[] args);
}
