/*
 * Abstract base whose static initializer only looks up a Logger by class name and keeps no
 * reference to it.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggingBase extends x36 implements d36<Object> {

	static {
		Logger.getLogger(LoggingBase.class.getName());
	}
}
