/*
 * Holds one page of record results along with a context object describing the request that
 * produced them. Every member is a plain field with pass-through accessors and no validation.
 * RecordListBean carries paging counters and a list of RecordInfoBean items. The nested
 * ContextBean carries request details and its own RecordInfoBean list, so the same element type
 * can arrive on either level. Nothing here computes or checks paging values: TotalPages and
 * CurrentPage are stored exactly as set.
 */
package com.brirevia.app.bean;

import java.util.List;

public class RecordListBean {
    /**
     * Public as well as exposed through getId/setId, so code may write it directly without going
     * through the setter.
     */
    public long id;
    private int CurrentPage;
    private int ItemsPerPage;
    private int TotalItems;
    private int TotalPages;
    private ContextBean Context;

    /**
     * Public like id. It starts null and stays null until assigned, so callers must check before
     * iterating.
     */
    public List<RecordInfoBean> Items;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }


    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public int getItemsPerPage() {
        return ItemsPerPage;
    }

    public void setItemsPerPage(int ItemsPerPage) {
        this.ItemsPerPage = ItemsPerPage;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public void setTotalItems(int TotalItems) {
        this.TotalItems = TotalItems;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

    public ContextBean getContext() {
        return Context;
    }

    public void setContext(ContextBean Context) {
        this.Context = Context;
    }

    public List<RecordInfoBean> getItems() {
        return Items;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getItems.
     */
    public void setItems(List<RecordInfoBean> Items) {
        this.Items = Items;
    }

    /**
     * Static nested, so it can be created without an outer RecordListBean. Its int fields start at
     * 0 and its strings and list at null until set.
     */
    public static class ContextBean {
        private int ExecCount;
        private String Code;
        private String IMEI;
        private int IsCompleted;
        private String CreatedTime;
        private String Msg;
        private String StartTimes;
        private int RecordTime;
        private int Terid;
        private String Recids;

        /**
         * Public and, like Items, holds RecordInfoBean entries. The setter keeps the reference
         * passed in rather than a copy.
         */
        public List<RecordInfoBean> RecordResult;

        public int getExecCount() {
            return ExecCount;
        }

        public void setExecCount(int ExecCount) {
            this.ExecCount = ExecCount;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getIMEI() {
            return IMEI;
        }

        public void setIMEI(String IMEI) {
            this.IMEI = IMEI;
        }

        public int getIsCompleted() {
            return IsCompleted;
        }

        public void setIsCompleted(int IsCompleted) {
            this.IsCompleted = IsCompleted;
        }

        public String getCreatedTime() {
            return CreatedTime;
        }

        public void setCreatedTime(String CreatedTime) {
            this.CreatedTime = CreatedTime;
        }

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public String getStartTimes() {
            return StartTimes;
        }

        public void setStartTimes(String StartTimes) {
            this.StartTimes = StartTimes;
        }

        public int getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(int RecordTime) {
            this.RecordTime = RecordTime;
        }

        public int getTerid() {
            return Terid;
        }

        public void setTerid(int Terid) {
            this.Terid = Terid;
        }

        public String getRecids() {
            return Recids;
        }

        public void setRecids(String Recids) {
            this.Recids = Recids;
        }

        public List<RecordInfoBean> getRecordResult() {
            return RecordResult;
        }

        public void setRecordResult(List<RecordInfoBean> RecordResult) {
            this.RecordResult = RecordResult;
        }

    }
}
