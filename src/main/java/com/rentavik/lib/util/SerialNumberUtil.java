package com.rentavik.lib.util;

import android.os.Build;

/**
 * This class provides methods to obtain identification information of the device.
 * 
 */
final class SerialNumberUtil {

	/**
	 * Private constructor.
	 */
	private SerialNumberUtil() {
	}

		/**
		 * Get the device serial number.
		 * 
		 * @return string containing serial number.
		 */
		static String getSerial() {
			return Build.SERIAL;
		}
}
