/*
 * Declares an empty public class with no fields or methods.
 */
package com.brirevia.app.ui.guidance.main.adapter;

public class CourseGuidanceListAdapter {
}
