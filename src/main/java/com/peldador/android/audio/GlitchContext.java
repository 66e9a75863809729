package com.peldador.android.audio;

/**
 * Context in which an audio glitch occurred.
 */
public enum GlitchContext {
	PRE_SING("PreSing"),
	SING("Sing"),
	REVIEW("Review");

	/**
	 * Fixed per constant and set once, e.g. SING carries "Sing".
	 */
	private final String label;
	GlitchContext(String label) { this.label = label; }
}
