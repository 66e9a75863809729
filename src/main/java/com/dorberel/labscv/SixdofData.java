package com.dorberel.labscv;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of 6DoF frames, each with a timestamp, euler angles and a translation.
 */
public final class SixdofData {
	private final List<SixdofFrameData> sixdofData = new ArrayList<>();

	private SixdofFrameData getSixdofFrameData(int position) {
		// Only the upper bound is checked; a negative position throws IndexOutOfBoundsException
		// from List.get.
		if (position < sixdofData.size()) {
			return sixdofData.get(position);
		} else {
			throw new IllegalArgumentException(
					"No sixdof frame data was found for required location");
		}
	}

	private int sixdofDataSize() {
		return sixdofData.size();
	}

	/**
	 * Adds {@link SixdofFrameData} for a given {@code timestamp}.
	 *
	 * @param timestamp Timestamp of the Sixdof Data.
	 * @param eulerAngles Euler angles for rotation in space.
	 * @param translation Translation in space.
	 */
	public final void addSixdofFrameData(double timestamp, float[] eulerAngles, float[] translation) {
		// The arrays are stored as given, so changes the caller makes afterwards show in the
		// frame.
		sixdofData.add(new SixdofFrameData(timestamp, eulerAngles, translation));
	}

	public final void clear() {
		sixdofData.clear();
	}

	/**
	 * This is the live list, so callers see later additions and clear(), and changes they make
	 * alter this holder.
	 */
	public final List<SixdofFrameData> getSixdofData() {
		return sixdofData;
	}


	public static class SixdofFrameData {

		private final double timestamp;

		private final float[] eulerAngles;

		private final float[] translation;


		public SixdofFrameData(double timestamp, float[] eulerAngles, float[] translation) {
			this.timestamp = timestamp;
			this.eulerAngles = eulerAngles;
			this.translation = translation;
		}

		public float[] getEulerAngles() {
			return eulerAngles;
		}

		public double getTimestamp() {
			return timestamp;
		}

		public float[] getTranslation() {
			return translation;
		}
	}
}
