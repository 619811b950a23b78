/*
 * Declares a bean type that carries no fields or methods of its own.
 */
package com.brirevia.app.bean;

public class CourseTutorBean {
}
