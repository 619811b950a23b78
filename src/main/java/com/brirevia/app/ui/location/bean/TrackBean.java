/*
 * Holds one track point in public fields with no accessors; Speed, Direction and Mileage are
 * strings, so numeric use needs parsing.
 */
package com.brirevia.app.ui.location.bean;

public class TrackBean {

    public String id;
    public double BLat;
    public double BLng;
    public String ComTime;
    public double Lat;
    public double Lng;
    public double MLat;
    public double MLng;
    public int LocateType;
    public String Speed;
    public String Direction;
    public String DirectionMsg;
    public String Mileage;
    public String address;
}
