/*
 * Wraps one page of alarm records: four int counters describe the paging, and Items holds the
 * records as ItemsBean objects. Each record stores many independent values, including three
 * coordinate pairs, several time strings and handling fields, behind plain accessors. No field is
 * derived from another and nothing is validated, so every value is exactly what a caller set, or
 * null, 0 or false until then.
 */
package com.brirevia.app.ui.location.bean;

import java.util.List;

@SuppressWarnings("unused")
public class DevicesAlarmInfoBean {

    /**
     * Context is typed Object, so its content is not known at compile time and a reader must cast
     * or inspect it.
     */
    private Object Context;
    /**
     * The four paging counters are independent and nothing keeps them consistent. For example, 45
     * total items at 20 per page would fit 3 pages, yet TotalPages holds whatever was set, and
     * CurrentPage is never checked against it.
     */
    private int TotalPages;
    private int ItemsPerPage;
    private int TotalItems;
    private int CurrentPage;
    /**
     * Items stays null until set; the getter and setter pass the same list reference, so changes
     * made to the returned list are also seen through this bean.
     */
    private List<ItemsBean> Items;

    public Object getContext() {
        return Context;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public int getItemsPerPage() {
        return ItemsPerPage;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setContext(Object Context) {
        this.Context = Context;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

    public void setItemsPerPage(int ItemsPerPage) {
        this.ItemsPerPage = ItemsPerPage;
    }

    public void setTotalItems(int TotalItems) {
        this.TotalItems = TotalItems;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Holds one record of the page; being static, it can be created without an instance of the
     * outer class.
     */
    public static class ItemsBean {

        private int AlarmId;
        private String AlarmContent;
        /**
         * CreateTime, StartTime, EndTime and HandTime are kept as strings and never parsed here,
         * so their format is whatever the setter received.
         */
        private String CreateTime;
        /**
         * Three separate latitude/longitude pairs are held, B-prefixed, M-prefixed and unprefixed;
         * none is computed from another, so updating one pair leaves the others unchanged.
         */
        private double BLongitude;
        private double BLatitude;
        private double MLongitude;
        private double MLatitude;
        /**
         * Addr, Remark, Handler and HandRemark are typed Object, so callers must check the runtime
         * type before using them.
         */
        private Object Addr;
        private Object Remark;
        private String IMEI;
        private int TerId;
        private String TerName;
        private String EndTime;
        /**
         * Interval and IntervalDesc are set separately; nothing here derives the text from the
         * number or keeps the two in step.
         */
        private int Interval;
        private String IntervalDesc;
        /**
         * IsAlarming is an int rather than a boolean like IsRead, so values other than 0 and 1 can
         * be stored; it reads as 0 until set.
         */
        private int IsAlarming;
        private String StartTime;
        private Object Handler;
        private Object HandRemark;
        private String HandTime;
        private boolean IsRead;
        /**
         * AgentName, AgentId and AgentNamePath are independent fields; nothing here checks that
         * the name matches the id or appears in the path.
         */
        private String AgentName;
        private int AgentId;
        private String AgentNamePath;
        private String AlarmCode;
        private double Latitude;
        private double Longitude;
        /**
         * IsSend and IsNotice default to false, so a record whose setters were never called reads
         * as neither sent nor noticed.
         */
        private boolean IsSend;
        private boolean IsNotice;

        public int getAlarmId() {
            return AlarmId;
        }

        public String getAlarmContent() {
            return AlarmContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public double getBLongitude() {
            return BLongitude;
        }

        public double getBLatitude() {
            return BLatitude;
        }

        public double getMLongitude() {
            return MLongitude;
        }

        public double getMLatitude() {
            return MLatitude;
        }

        public Object getAddr() {
            return Addr;
        }

        public Object getRemark() {
            return Remark;
        }

        public String getIMEI() {
            return IMEI;
        }

        public int getTerId() {
            return TerId;
        }

        public String getTerName() {
            return TerName;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getInterval() {
            return Interval;
        }

        public String getIntervalDesc() {
            return IntervalDesc;
        }

        public int getIsAlarming() {
            return IsAlarming;
        }

        public String getStartTime() {
            return StartTime;
        }

        public Object getHandler() {
            return Handler;
        }

        public Object getHandRemark() {
            return HandRemark;
        }

        public String getHandTime() {
            return HandTime;
        }

        /**
         * As with the other boolean fields, the getter is named isIsRead, putting "is" before the
         * field name.
         */
        public boolean isIsRead() {
            return IsRead;
        }

        public String getAgentName() {
            return AgentName;
        }

        public int getAgentId() {
            return AgentId;
        }

        public String getAgentNamePath() {
            return AgentNamePath;
        }

        public String getAlarmCode() {
            return AlarmCode;
        }

        public double getLatitude() {
            return Latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public boolean isIsSend() {
            return IsSend;
        }

        public boolean isIsNotice() {
            return IsNotice;
        }

        public void setAlarmId(int AlarmId) {
            this.AlarmId = AlarmId;
        }

        public void setAlarmContent(String AlarmContent) {
            this.AlarmContent = AlarmContent;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setBLongitude(double BLongitude) {
            this.BLongitude = BLongitude;
        }

        public void setBLatitude(double BLatitude) {
            this.BLatitude = BLatitude;
        }

        public void setMLongitude(double MLongitude) {
            this.MLongitude = MLongitude;
        }

        public void setMLatitude(double MLatitude) {
            this.MLatitude = MLatitude;
        }

        public void setAddr(Object Addr) {
            this.Addr = Addr;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setIMEI(String IMEI) {
            this.IMEI = IMEI;
        }

        public void setTerId(int TerId) {
            this.TerId = TerId;
        }

        public void setTerName(String TerName) {
            this.TerName = TerName;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setInterval(int Interval) {
            this.Interval = Interval;
        }

        public void setIntervalDesc(String IntervalDesc) {
            this.IntervalDesc = IntervalDesc;
        }

        public void setIsAlarming(int IsAlarming) {
            this.IsAlarming = IsAlarming;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setHandler(Object Handler) {
            this.Handler = Handler;
        }

        public void setHandRemark(Object HandRemark) {
            this.HandRemark = HandRemark;
        }

        public void setHandTime(String HandTime) {
            this.HandTime = HandTime;
        }

        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }

        public void setAgentName(String AgentName) {
            this.AgentName = AgentName;
        }

        public void setAgentId(int AgentId) {
            this.AgentId = AgentId;
        }

        public void setAgentNamePath(String AgentNamePath) {
            this.AgentNamePath = AgentNamePath;
        }

        public void setAlarmCode(String AlarmCode) {
            this.AlarmCode = AlarmCode;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public void setIsSend(boolean IsSend) {
            this.IsSend = IsSend;
        }

        public void setIsNotice(boolean IsNotice) {
            this.IsNotice = IsNotice;
        }
    }
}
