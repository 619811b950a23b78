/*
 * Holds one status snapshot as private fields with plain accessors, with nothing derived or
 * validated. Most flags are ints, so each reads 0 until set and can hold any int.
 */
package com.brirevia.app.ui.location.bean;

@SuppressWarnings("unused")
public class DevicesStatusBean {

    /**
     * Alertor, Control, Engine, Power, SetGuard and Trunk are separate ints, so setting one never
     * touches another.
     */
    private int Alertor;
    /**
     * Battery is a double, so fractional readings are kept as given, with no range check.
     */
    private double Battery;
    private int Control;
    private int Engine;
    private int Power;
    private int RunStatus;
    private int SetGuard;
    private int Trunk;
    private int Show;
    /**
     * TotalMileage is an int while TodayMileage is a String; nothing here converts between them or
     * checks that today's figure stays below the total, so adding them needs a parse first.
     */
    private int TotalMileage;
    private String TodayMileage;

    public int getAlertor() {
        return Alertor;
    }

    public double getBattery() {
        return Battery;
    }

    public int getControl() {
        return Control;
    }

    public int getEngine() {
        return Engine;
    }

    public int getPower() {
        return Power;
    }

    public int getRunStatus() {
        return RunStatus;
    }

    public int getSetGuard() {
        return SetGuard;
    }

    public int getTrunk() {
        return Trunk;
    }

    public int getShow() {
        return Show;
    }

    public int getTotalMileage() {
        return TotalMileage;
    }

    public String getTodayMileage() {
        return TodayMileage;
    }

    public void setAlertor(int Alertor) {
        this.Alertor = Alertor;
    }

    public void setBattery(double Battery) {
        this.Battery = Battery;
    }

    public void setControl(int Control) {
        this.Control = Control;
    }

    public void setEngine(int Engine) {
        this.Engine = Engine;
    }

    public void setPower(int Power) {
        this.Power = Power;
    }

    public void setRunStatus(int RunStatus) {
        this.RunStatus = RunStatus;
    }

    public void setSetGuard(int SetGuard) {
        this.SetGuard = SetGuard;
    }

    public void setTrunk(int Trunk) {
        this.Trunk = Trunk;
    }

    public void setShow(int Show) {
        this.Show = Show;
    }

    public void setTotalMileage(int TotalMileage) {
        this.TotalMileage = TotalMileage;
    }

    public void setTodayMileage(String TodayMileage) {
        this.TodayMileage = TodayMileage;
    }
}
