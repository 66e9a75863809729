/*
 * Enumerates three environment values: PROD, STAGING and DEV.
 */
package unnamed;

public enum Environment2 {
	PROD,
	STAGING,
	DEV
}
