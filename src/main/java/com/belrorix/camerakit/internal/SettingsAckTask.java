/*
 * Named runnable that, when executed, notifies the reader's session listener that settings arrived
 * and passes the session itself.
 */
package com.belrorix.camerakit.internal;

public final class SettingsAckTask extends NamedRunnable {

    public final SessionReader reader;

    public SettingsAckTask(SessionReader reader, Object... args) {
        // The task name is the format string with args filled in.
        super("OkHttp %s settings", args);
        this.reader = reader;
    }

    @Override // com.belrorix.camerakit.internal.NamedRunnable
    public final void execute() {
        Http2Session session = this.reader.session;
        session.listener.onSettings(session);
    }
}
