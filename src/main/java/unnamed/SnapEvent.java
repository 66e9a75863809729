/*
 * Message with 29 fields numbered 1 to 29, a Builder, and a lazily created parser, all based on
 * one default instance. dynamicMethod answers requests chosen by the ordinal of a MethodToInvoke.
 * It returns the initialization byte, the field table, a fresh instance, a Builder, the default
 * instance or the parser. The default instance is created and registered in defaultInstanceMap
 * when the class is initialized.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SnapEvent extends GeneratedMessageLite<SnapEvent, SnapEvent.Builder> implements
    Connectable {

	/**
	 * These numbers match the positions of the names in the objArr of dynamicMethod, from caption_
	 * as 1 through clientTs_ as 29. Renumbering a field therefore means reordering that array to
	 * match.
	 */
	public final static int ACK_TIME_SEC_FIELD_NUMBER = 22;
	public final static int BAND_WIDTH_CLASS_FIELD_NUMBER = 25;
	public final static int CAMERA_FIELD_NUMBER = 2;
	public final static int CAPTION_FIELD_NUMBER = 1;
	public final static int CLIENT_TS_FIELD_NUMBER = 29;
	public final static int DRAWING_FIELD_NUMBER = 3;
	public final static int FILTER_FIELD_NUMBER = 4;
	public final static int FILTER_GEO_FENCE_FIELD_NUMBER = 18;
	public final static int FILTER_INFO_FIELD_NUMBER = 17;
	public final static int FILTER_LENS_ID_FIELD_NUMBER = 20;
	public final static int FILTER_SPONSOR_FIELD_NUMBER = 19;
	public final static int FILTER_TYPE_FIELD_NUMBER = 5;
	public final static int FILTER_VISUAL_FIELD_NUMBER = 16;
	public final static int FLASH_FIELD_NUMBER = 6;
	public final static int FULL_VIEW_FIELD_NUMBER = 12;
	public final static int INITIAL_VIEW_FIELD_NUMBER = 13;
	public final static int LENS_OPTION_ID_FIELD_NUMBER = 21;
	public final static int MISCHIEF_ID_FIELD_NUMBER = 27;
	public final static int PLAYBACK_VOLUME_FIELD_NUMBER = 26;
	public final static int REPLAY_AMOUNT_FIELD_NUMBER = 23;
	public final static int ROLL_MAX_DEGREE_FIELD_NUMBER = 10;
	public final static int ROLL_MIN_DEGREE_FIELD_NUMBER = 11;
	public final static int SNAP_ID_FIELD_NUMBER = 15;
	public final static int SNAP_TIME_IS_LOOP_FIELD_NUMBER = 9;
	public final static int SNAP_TIME_SEC_FIELD_NUMBER = 8;
	public final static int SOURCE_FIELD_NUMBER = 7;
	public final static int STORY_VIEW_ID_FIELD_NUMBER = 24;
	public final static int VIEW_TIME_SEC_FIELD_NUMBER = 14;
	public final static int WITH_ATTACHMENT_FIELD_NUMBER = 28;
	public final static SnapEvent DEFAULT_INSTANCE;
	/**
	 * volatile, so a parser stored by one thread under the lock is seen fully built by threads
	 * that read it without the lock.
	 */
	public volatile static MessageParser<SnapEvent> PARSER;
	public double ackTimeSec_;
	public int bandWidthClass_;
	public long camera_;
	public long caption_;
	public double clientTs_;
	public boolean drawing_;
	public int filterInfo_;
	public int filterType_;
	public int filterVisual_;
	public boolean flash_;
	public boolean fullView_;
	public boolean initialView_;
	public double playbackVolume_;
	public double replayAmount_;
	public double rollMaxDegree_;
	public double rollMinDegree_;
	public boolean snapTimeIsLoop_;
	public double snapTimeSec_;
	public int source_;
	public double viewTimeSec_;
	public boolean withAttachment_;
	/**
	 * String fields start as empty strings rather than null on every new instance, including
	 * DEFAULT_INSTANCE.
	 */
	public String filter_ = "";
	public String snapId_ = "";
	public String filterGeoFence_ = "";
	public String filterSponsor_ = "";
	public String filterLensId_ = "";
	public String lensOptionId_ = "";
	public String storyViewId_ = "";
	public String mischiefId_ = "";

	static {
		// Registered under SnapEvent.class during class initialization, so lookups through
		// defaultInstanceMap find this instance.
		SnapEvent snapEvent = new SnapEvent();
		DEFAULT_INSTANCE = snapEvent;
		GeneratedMessageLite.defaultInstanceMap.put(SnapEvent.class, snapEvent);
	}

	public static final class Builder extends GeneratedMessageLite.Builder<SnapEvent, SnapEvent.Builder> implements
			Connectable {
		/**
		 * Every Builder starts from the shared DEFAULT_INSTANCE.
		 */
		public Builder() {
			super(SnapEvent.DEFAULT_INSTANCE);
		}
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
		// Ordinal 0 returns Byte 1 and ordinal 1 returns null. Ordinal 2 returns the
		// RawMessageInfo field table, 3 a fresh SnapEvent, 4 a new Builder, 5 DEFAULT_INSTANCE and
		// 6 the shared parser. Any other ordinal throws UnsupportedOperationException.
		int ordinal = methodToInvoke.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				if (ordinal == 6) {
					MessageParser parser = PARSER;
					// Double-checked: the second read inside the lock keeps two threads that both
					// saw null from each creating a parser, so only one parser is ever stored.
					if (parser == null) {
						synchronized (SnapEvent.class) {
							parser = PARSER;
							if (parser == null) {
								parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
								PARSER = parser;
							}
						}
					}
					return parser;
				}
				if (ordinal != 4) {
					if (ordinal == 5) {
						return DEFAULT_INSTANCE;
					}
					if (ordinal != 2) {
						SnapEvent snapEvent;
						if (ordinal == 3) {
							snapEvent = new SnapEvent();
							return snapEvent;
						}
						throw new UnsupportedOperationException();
					}
					Object[] objArr =
						{"caption_", "camera_", "drawing_", "filter_", "filterType_", "flash_", "source_", "snapTimeSec_", "snapTimeIsLoop_", "rollMaxDegree_", "rollMinDegree_", "fullView_", "initialView_", "viewTimeSec_", "snapId_", "filterVisual_", "filterInfo_", "filterGeoFence_", "filterSponsor_", "filterLensId_", "lensOptionId_", "ackTimeSec_", "replayAmount_", "storyViewId_", "bandWidthClass_", "playbackVolume_", "mischiefId_", "withAttachment_", "clientTs_"};
					return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
				}
				return new Builder();
			}
			return null;
		}
		return Byte.valueOf((byte) 1);
	}
}
