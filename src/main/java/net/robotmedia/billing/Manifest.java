/*
 * Exposes one permission name as a string constant in a nested class.
 */
package net.robotmedia.billing;

@SuppressWarnings("unused")
public final class Manifest {
	
	public static final class permission {
		/**
		 * Compile-time constant, so referencing code inlines its value.
		 */
		public static final String C2D_MESSAGE = "com.peldador.autorap.permission.C2D_MESSAGE";
	}
}
