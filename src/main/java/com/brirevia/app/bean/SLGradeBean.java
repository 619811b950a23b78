/*
 * Four public fields with no accessors, which callers read and write directly.
 */
package com.brirevia.app.bean;

public class SLGradeBean {

    public String id;
    public String shortName;
    public int is_default;
    public String name;


}
