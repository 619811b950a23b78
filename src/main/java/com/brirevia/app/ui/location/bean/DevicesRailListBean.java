/*
 * Links one device to a fence: the device fields sit on the outer class and the fence's own
 * details in a nested FenceBean. Every value is stored as given through plain accessors, with no
 * validation and no field derived from another.
 */
package com.brirevia.app.ui.location.bean;

@SuppressWarnings("unused")
public class DevicesRailListBean {

    /**
     * AlarmType is a plain int with no range check and reads as 0 until set.
     */
    private int AlarmType;
    /**
     * Ter, TerName, TimingRange and IMEI are typed Object, unlike the String TerName and IMEI in
     * other beans, so callers must cast or convert them.
     */
    private Object Ter;
    /**
     * Fence is null until set, and getFence returns the same FenceBean object, so callers should
     * check it for null and edits made to it are shared.
     */
    private FenceBean Fence;
    private Object TerName;
    private Object TimingRange;
    /**
     * FenceId is stored both here and inside FenceBean; nothing keeps the two equal, so code that
     * reads one should not assume the other matches.
     */
    private int FenceId;
    private int TerId;
    private Object IMEI;

    public int getAlarmType() {
        return AlarmType;
    }

    public Object getTer() {
        return Ter;
    }

    public FenceBean getFence() {
        return Fence;
    }

    public Object getTerName() {
        return TerName;
    }

    public Object getTimingRange() {
        return TimingRange;
    }

    public int getFenceId() {
        return FenceId;
    }

    public int getTerId() {
        return TerId;
    }

    public Object getIMEI() {
        return IMEI;
    }

    public void setAlarmType(int AlarmType) {
        this.AlarmType = AlarmType;
    }

    public void setTer(Object Ter) {
        this.Ter = Ter;
    }

    public void setFence(FenceBean Fence) {
        this.Fence = Fence;
    }

    public void setTerName(Object TerName) {
        this.TerName = TerName;
    }

    public void setTimingRange(Object TimingRange) {
        this.TimingRange = TimingRange;
    }

    public void setFenceId(int FenceId) {
        this.FenceId = FenceId;
    }

    public void setTerId(int TerId) {
        this.TerId = TerId;
    }

    public void setIMEI(Object IMEI) {
        this.IMEI = IMEI;
    }

    /**
     * Holds the fence details; being static, it can be built and filled on its own before being
     * passed to setFence.
     */
    public static class FenceBean {

        private int FenceId;
        private String Name;
        private int FenceType;
        /**
         * MRegion and BRegion hold region text as plain strings that are not parsed or checked
         * here, and setting one does not update the other.
         */
        private String MRegion;
        private String BRegion;
        private Object Remark;
        /**
         * TerCount is stored, not counted, so it need not match how many outer beans refer to this
         * fence.
         */
        private int TerCount;
        /**
         * CreateTime and UpdateTime are unparsed strings, while CreateUser, UpdateUser and Remark
         * are typed Object.
         */
        private String CreateTime;
        private String UpdateTime;
        private Object CreateUser;
        private Object UpdateUser;

        public int getFenceId() {
            return FenceId;
        }

        public String getName() {
            return Name;
        }

        public int getFenceType() {
            return FenceType;
        }

        public String getMRegion() {
            return MRegion;
        }

        public String getBRegion() {
            return BRegion;
        }

        public Object getRemark() {
            return Remark;
        }

        public int getTerCount() {
            return TerCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public Object getCreateUser() {
            return CreateUser;
        }

        public Object getUpdateUser() {
            return UpdateUser;
        }

        public void setFenceId(int FenceId) {
            this.FenceId = FenceId;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setFenceType(int FenceType) {
            this.FenceType = FenceType;
        }

        public void setMRegion(String MRegion) {
            this.MRegion = MRegion;
        }

        public void setBRegion(String BRegion) {
            this.BRegion = BRegion;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setTerCount(int TerCount) {
            this.TerCount = TerCount;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setCreateUser(Object CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setUpdateUser(Object UpdateUser) {
            this.UpdateUser = UpdateUser;
        }
    }
}
