/*
 * Declares an empty public class with no fields or methods.
 */
package com.brirevia.app.umpush;

public class MeizuTestReceiver {
}
