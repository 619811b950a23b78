/*
 * Holds one navigation entry: string id, title and an int type id.
 */
package com.brirevia.app.bean;

public class CoachNavBean {

    public String id;
    public String title;
    public int type_id;
}
