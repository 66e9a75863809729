package com.peldador.autorap.video.remapper;

public interface IMultiFileSource {
    public int GetSourceCount();

    /**
     * Adds a file source
     * @param aPath local path to a file
     * @param aTypeHint type hint for the source. In the case
     *        of master vs gap there can be confusion over actual source
     *        type based on dates, so use the hint
     */
    public int AddSource(String aPath, SourceType aTypeHint);

    /**
     * Note that removing sources from the multifile source will
     * also remove them from the video remapper, so they must be
     * protected if they are to be retained
     */
    public int RemoveAllSources();

    public IFileSourceConfig GetSourceConfig(int aSrcNdx);

    public int Start();

    public int Stop();

    /**
     * Activates a source and processes a frame action so that
     * current frame params may be returned.
     *
     * @param aSrcNdx is source of interest
     * @param aTrackNdx identifies the track of interest
     * @param aAction is the action to process
     * @param aActionTime is the associated time or param for the action
     * @param aByteCount is the expected number of bytes to be returned
     *
     * Note: this call performs a Activate() call on the
     * indicated source, so the source must not already be active.
     */
    public int PerformFrameAction(int aSrcNdx, int aTrackNdx, FrameActionType aAction, long aActionTime, int aByteCount);

    /**
     * Returns parameters for the currently decoded frame.
     *
     * @param aSrcNdx is source of interest
     * @param aTrackNdx identifies the track of interest
     * @param aParamUpdater updates the parameters with
     *        the frame data
     *
     * Must be called after PerformFrameAction() processes
     * a FRAMEACTION_RENDER
     */
    public int GetCurrentFrameParams(int aSrcNdx, int aTrackNdx, IFrameInfoUpdater aParamUpdater);
}
