/*
 * Parses a console command line into a CmdInfo that names either a registered external command or
 * a built-in command, plus its space-split arguments. parse looks the first word up in the shared
 * static registry of external commands first, so a registered name shadows a built-in with the
 * same name. Otherwise the word must match a BuiltInCmd constant exactly, or parse returns null. A
 * history recall uses a separate constructor that stores "!" plus the index as its command line.
 */
package com.peldador.android.console;

import java.util.HashMap;

public class CmdInfo
{
    /** Built-in commands enum. Names starting or ending with an underscore are internal.
     */
    public enum BuiltInCmd {
        /// INTERNAL CMDS
        _unknown_,
        _ui_exit_,
        _history_cmd_,

        history,
        help,
        env,
        ach,
        crash,
        cls,
        req,
        expire,
        settings,
        days,
        ver,
        sres,
        netinfo,
        fontsize,
        exit
    }

    static HashMap<String, ExtCmd> extCommands = new HashMap<String, ExtCmd>();

    private BuiltInCmd builtInCmd;
    private ExtCmd extCmd;

    private String[] args;
    private String commandLine;
    private boolean fromHistory;

    private CmdInfo(ExtCmd inExt, String inCmdLine, String[] inArgs) {
        extCmd = inExt;
        commandLine = inCmdLine;
        args = inArgs;
    }

    public CmdInfo(BuiltInCmd inB, String inCmdLine, String[] inArgs) {
        builtInCmd = inB;
        commandLine = inCmdLine;
        args = inArgs;
    }

    public CmdInfo(int inHistoryIndex) {
        builtInCmd = BuiltInCmd._history_cmd_;        // special
        // args stays null for history entries, so callers should read the index rather than the
        // arguments.
        commandLine = "!" + String.valueOf(inHistoryIndex);
        fromHistory = true;
    }

    final public ExtCmd getExtCmd() { return extCmd; }
    final public BuiltInCmd getBuiltInCmd() { return builtInCmd; }
    final public String getCommandLine() { return commandLine; }
    final public String[] getArgs() { return args; }
    /**
     * Parses the text after the leading character, so "!12" passes "12" to the parser.
     */
    final public int getHistoryIndex() { return CFunc.parseInt(commandLine.substring(1)); }

    public static void registerExtCmd(ExtCmd inE) {
        // Registering a second command under the same name replaces the first one.
        extCommands.put(inE.getCommandName(), inE);
    }

    public static void clearExtCmds() {
        extCommands.clear();
    }

    public static CmdInfo parse(String inCmdLine) {
        CmdInfo cmdInfo = null;

        // Splitting on single spaces turns repeated spaces into empty arguments, and an empty line
        // gives one empty token that matches no built-in name.
        String[] args = inCmdLine.split(" ");
        if (args.length > 0) {
            try {
                String argCmd = args[0];

                ExtCmd extCmd = extCommands.get(argCmd);
                if (extCmd != null) {
                    cmdInfo = new CmdInfo(extCmd, inCmdLine, args);
                }
                else {
                    // valueOf is case-sensitive and throws for unknown names, which the catch
                    // turns into a null result. Internal names such as _unknown_ still parse if
                    // typed.
                    BuiltInCmd builtInCmd = BuiltInCmd.valueOf(args[0]);
                    cmdInfo = new CmdInfo(builtInCmd, inCmdLine, args);
                }
            }
            catch (Exception ex) {
                // unknown command name: no CmdInfo
            }
        }

        return cmdInfo;
    }

    public static boolean isInternal(BuiltInCmd inBuiltIn) {
        String name = inBuiltIn.name();
        return name.startsWith("_") || name.endsWith("_");
    }
}
