package com.dorberel.labscv;

import java.util.List;

/**
 * Feature data and an optional pose for a single timestamp.
 */
public final class MatchingData {
	private final double timestampSec;
	private final List<FeatureData> features;
	private final PoseData.PoseFrameData poseFrameData;

	/**
	 * @param timestampSec Timestamp in seconds.
	 * @param features {@link FeatureData} elements.
	 * @param poseFrameData Pose data for this timestamp.
	 */
	public MatchingData(double timestampSec, List<FeatureData> features, PoseData.PoseFrameData poseFrameData) {
		this.timestampSec = timestampSec;
		// The list is stored as given, not copied, so later changes by the caller show here.
		this.features = features;
		this.poseFrameData = poseFrameData;
	}

	private int getFeatureCount() {
		return features.size();
	}

	private FeatureData getFeatureData(int position) {
		// Only the upper bound is checked; a negative position reaches List.get and throws
		// IndexOutOfBoundsException.
		if (position < features.size()) {
			return features.get(position);
		} else {
			throw new IllegalArgumentException("No feature data was found for required location");
		}
	}

	public final static class FeatureData {
		/**
		 * Each position stays null until its setter runs; setters replace the array rather than
		 * writing into it.
		 */
		private float[] leftPosition2D = null;
		private float[] rightPosition2D = null;
		private float[] position3DMeters = null;
		private final int id;

		/**
		 * @param id Feature id.
		 */
		public FeatureData(int id) {
			this.id = id;
		}

		public final void setLeftPosition2D(float x, float y) {
			leftPosition2D = new float[] {x,y};
		}

		public final void setRightPosition2D(float x, float y) {
			rightPosition2D = new float[] {x,y};
		}

		/**
		 * @param x x value in meters.
		 * @param y y value in meters.
		 * @param z z value in meters.
		 */
		public final void setPosition3DMeters(float x, float y, float z) {
			position3DMeters = new float[] {x,y,z};
		}
	}
}
