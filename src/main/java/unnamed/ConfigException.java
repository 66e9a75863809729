/*
 * Unchecked exception for configuration errors, built with or without a message.
 */
package unnamed;

public final class ConfigException extends RuntimeException {
	
	public ConfigException() {
	}
	
	public ConfigException(String message) {
		super(message);
	}
	
}
