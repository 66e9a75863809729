/*
 * Declares one decoding source's lifecycle and per-track frame calls; each returns an int, and
 * frame parameters arrive through an IFrameInfoUpdater.
 */
package com.peldador.autorap.video.remapper;

public interface IDecodingFileSource {
    public int Open(String aUri, SourceType aType);

    public int Activate();

    public int Close();

    public int Deactivate();

    public int PerformFrameAction(int aTrackNdx, FrameActionType aAction, long aActionTime, int aParam);

    public int GetCurrentFrameParams(int aTrackNdx, IFrameInfoUpdater aParamUpdater);
}
