/*
 * Seven menu strings keyed "1" to "7" in the JSON, which Gson maps to weekOne through weekSeven by
 * @SerializedName. Each is exposed through a getter that never returns null.
 */
package com.brirevia.app.bean;

import com.google.gson.annotations.SerializedName;

public class CanteenBean {
    /**
     * 1 : 蛋糕
     * 2 : 蛋炒饭
     * 3 : 白米饭
     * 4 : 竹笋连子
     * 5 : 卤鸡肉
     * 6 : string
     * 7 : string
     */

    @SerializedName("1")
    private String weekOne;
    /**
     * The annotation values must match the JSON keys exactly; renaming the fields does not change
     * how they are parsed.
     */
    @SerializedName("2")
    private String weekTwo;
    @SerializedName("3")
    private String weekThree;
    @SerializedName("4")
    private String weekFour;
    @SerializedName("5")
    private String weekFive;
    @SerializedName("6")
    private String weekSix;
    @SerializedName("7")
    private String weekSeven;

    /**
     * A null becomes "": if the data has no key "1", this returns "" instead of null, so callers
     * can set text directly. The other six getters work the same way.
     */
    public String getWeekOne() {
        if (weekOne == null) {
            return "";
        }
        return weekOne;
    }

    /**
     * Stores the value as given, null included; the getter still hides a null.
     */
    public void setWeekOne(String weekOne) {
        this.weekOne = weekOne;
    }

    public String getWeekTwo() {
        if (weekTwo == null) {
            return "";
        }
        return weekTwo;
    }

    public void setWeekTwo(String weekTwo) {
        this.weekTwo = weekTwo;
    }

    public String getWeekThree() {
        if (weekThree == null) {
            return "";
        }
        return weekThree;
    }

    public void setWeekThree(String weekThree) {
        this.weekThree = weekThree;
    }

    public String getWeekFour() {
        if (weekFour == null) {
            return "";
        }
        return weekFour;
    }

    public void setWeekFour(String weekFour) {
        this.weekFour = weekFour;
    }

    public String getWeekFive() {
        if (weekFive == null) {
            return "";
        }
        return weekFive;
    }

    public void setWeekFive(String weekFive) {
        this.weekFive = weekFive;
    }

    public String getWeekSix() {
        if (weekSix == null) {
            return "";
        }
        return weekSix;
    }

    public void setWeekSix(String weekSix) {
        this.weekSix = weekSix;
    }

    public String getWeekSeven() {
        if (weekSeven == null) {
            return "";
        }
        return weekSeven;
    }

    public void setWeekSeven(String weekSeven) {
        this.weekSeven = weekSeven;
    }
}
