/*
 * Holds one location reading, with coordinates, speed, signal counts, times, mileage and a nested
 * AddrBean address, each behind a plain getter/setter pair. The fields are independent, so setting
 * one never changes another. Unset doubles and ints read as 0, which looks the same as a real zero
 * reading.
 */
package com.brirevia.app.ui.location.bean;

@SuppressWarnings("unused")
public class DevicesLocationBean {

    private double Speed;
    /**
     * Lat/Lng and BLat/BLng are two separate coordinate pairs that nothing here converts between,
     * so a caller must pick the pair it needs.
     */
    private double Lat;
    private double Lng;
    private double BLat;
    private double BLng;
    private int RunStatus;
    /**
     * Dir, BDS, GPS and GSM are plain ints with no range check.
     */
    private int Dir;
    private int BDS;
    private int GPS;
    private int GSM;
    /**
     * ComTime and StopTime are strings that are not parsed here, so sorting or comparing them
     * depends on their text format.
     */
    private String ComTime;
    /**
     * Addr is null until set, and getAddr returns the same AddrBean object, so edits to it show up
     * through this bean; callers should check for null before reading its parts.
     */
    private AddrBean Addr;
    private int LocateType;
    private double Mileage;
    private String IMEI;
    private String StopTime;

    public double getSpeed() {
        return Speed;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }

    public double getBLat() {
        return BLat;
    }

    public double getBLng() {
        return BLng;
    }

    public int getRunStatus() {
        return RunStatus;
    }

    public int getDir() {
        return Dir;
    }

    public int getBDS() {
        return BDS;
    }

    public int getGPS() {
        return GPS;
    }

    public int getGSM() {
        return GSM;
    }

    public String getComTime() {
        return ComTime;
    }

    public AddrBean getAddr() {
        return Addr;
    }

    public int getLocateType() {
        return LocateType;
    }

    public double getMileage() {
        return Mileage;
    }

    public String getIMEI() {
        return IMEI;
    }

    public String getStopTime() {
        return StopTime;
    }

    public void setSpeed(double Speed) {
        this.Speed = Speed;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public void setBLat(double BLat) {
        this.BLat = BLat;
    }

    public void setBLng(double BLng) {
        this.BLng = BLng;
    }

    public void setRunStatus(int RunStatus) {
        this.RunStatus = RunStatus;
    }

    public void setDir(int Dir) {
        this.Dir = Dir;
    }

    public void setBDS(int BDS) {
        this.BDS = BDS;
    }

    public void setGPS(int GPS) {
        this.GPS = GPS;
    }

    public void setGSM(int GSM) {
        this.GSM = GSM;
    }

    public void setComTime(String ComTime) {
        this.ComTime = ComTime;
    }

    public void setAddr(AddrBean Addr) {
        this.Addr = Addr;
    }

    public void setLocateType(int LocateType) {
        this.LocateType = LocateType;
    }

    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setStopTime(String StopTime) {
        this.StopTime = StopTime;
    }

    /**
     * Splits an address into four strings; nothing here joins them into one line, so any display
     * text is built by the caller, which must handle null parts.
     */
    public static class AddrBean {

        private String Province;
        private String City;
        private String District;
        private String Detail;

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public String getDistrict() {
            return District;
        }

        public String getDetail() {
            return Detail;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public void setDistrict(String District) {
            this.District = District;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }
    }
}
