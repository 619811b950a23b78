/*
 * Wraps the Mode enum so callers refer to it as Attributes.Mode.
 */
package com.brirevia.app.swipe.util;

public class Attributes {
	public enum Mode {
		Single, Multiple
	}
}
