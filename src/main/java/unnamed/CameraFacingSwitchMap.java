/*
 * Table from a CameraFacing ordinal to a case number: FRONT gives 1, BACK gives 2, and any other
 * constant stays 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.CameraFacing;

public abstract class CameraFacingSwitchMap {
	public static final int[] $SwitchMap$unnamed$CameraFacing = new int[CameraFacing.values().length];

	static {
		$SwitchMap$unnamed$CameraFacing[CameraFacing.FRONT.ordinal()] = 1;
		$SwitchMap$unnamed$CameraFacing[CameraFacing.BACK.ordinal()] = 2;
	}
}
