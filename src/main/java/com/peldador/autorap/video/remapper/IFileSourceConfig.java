package com.peldador.autorap.video.remapper;

public interface IFileSourceConfig {
    public SourceType GetSourceType();

    public String GetSourcePath();

    public int GetStreamCount();

    public StreamType GetStreamType(int aTrackNdx);

    public int EnableStream(int aTrackNdx);

    // get a stream parameter; uses an updater proxy so that strings can be used
    public int GetStreamParam(int aTrackNdx, StreamParamID aParamId, IStreamParamInfoUpdater aParamUpdater);
}
