package com.belrorix.camerakit.internal;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.LibraryInfo;

/**
 * The inputs of the session component: SessionBuilderBase fills them and hands them to
 * AppComponent2 when it builds the session.
 */
public abstract class AppComponentBuilder extends SessionBuilderBase {
    public Context appContext;
    public DaggerSessionBuilderImpl parent;
    public RecordingModeFlags recordingFlags;
    public ApplicationInfo2 appInfo;
    public LibraryInfo sdkInfo;
    public ProjectEntity project;
    public AtomicReference<SessionOptions> optionsReference;
    public Set extensions;
}
