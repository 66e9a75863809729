/*
 * A debug console screen built in code: a single-line input above a scrolling output. An editor
 * action on the input passes the typed line to run and then clears the input. run parses the line
 * with CmdInfo.parse and runs an extension command or a built-in. It appends the line and its
 * result to the output.
 */
package com.peldador.android.console;

import android.app.Activity;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.TreeSet;

/**
 * The debug console: runs each typed command line (CmdInfo.parse), an app's extension command or
 * the built-in help, cls or exit, and shows its output under the line.
 */
public class DebugConsoleActivity extends Activity {
    private TextView mOutput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_GO);
        // actionId is not checked, so any editor action runs the line. Returning true consumes the
        // action.
        input.setOnEditorActionListener((view, actionId, event) -> {
            run(view.getText().toString());
            view.setText("");
            return true;
        });
        mOutput = new TextView(this);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(mOutput);
        layout.addView(input);
        layout.addView(scroll);
        setContentView(layout);
    }

    void run(String commandLine) {
        CmdInfo cmd = CmdInfo.parse(commandLine);
        String result;
        if (cmd == null) {
            result = "unknown command: " + commandLine;
        } else if (cmd.getExtCmd() != null) {
            result = cmd.getExtCmd().executeCommand(cmd.getArgs());
        } else if (cmd.getBuiltInCmd() == CmdInfo.BuiltInCmd.cls) {
            // cls and exit return before the append below, so neither is echoed.
            mOutput.setText("");
            return;
        } else if (cmd.getBuiltInCmd() == CmdInfo.BuiltInCmd.exit) {
            finish();
            return;
        } else if (cmd.getBuiltInCmd() == CmdInfo.BuiltInCmd.help) {
            // The TreeSet sorts the names and drops duplicates. For example, extensions "log" and
            // "ver" give "cls exit help log ver".
            TreeSet<String> names = new TreeSet<>(CmdInfo.extCommands.keySet());
            names.add("help");
            names.add("cls");
            names.add("exit");
            result = String.join(" ", names);
        } else {
            result = cmd.getBuiltInCmd() + ": not in this console";
        }
        mOutput.append("> " + commandLine + "\n" + result + "\n");
    }
}
