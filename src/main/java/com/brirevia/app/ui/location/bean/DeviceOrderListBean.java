/*
 * Holds one entry's descriptive and input settings as private fields behind plain getter/setter
 * pairs, with no logic linking any two fields. Strings default to null, ints to 0 and booleans to
 * false until a setter runs, so an unset field looks the same as one set to zero or false. Nothing
 * here validates, trims or converts a value.
 */
package com.brirevia.app.ui.location.bean;

@SuppressWarnings("unused")
public class DeviceOrderListBean {

    private String Description;
    private String Notation;
    private int OrderType;
    private String OrderFormat;
    private String OrderValue;
    private String HelpText;
    /**
     * OptionValues and OptionLabels are single strings; nothing here splits them or checks that
     * they pair up, so any matching of values to labels happens in the caller.
     */
    private String OptionValues;
    private String OptionLabels;
    private String DefaultValue;
    private boolean IsUser;
    private boolean IsAgent;
    private String ControlType;
    private boolean IsRequired;
    /**
     * Regex is kept as raw text and never compiled here, so a malformed pattern fails only where
     * some caller compiles it.
     */
    private String Regex;
    private String Remark;
    /**
     * ByteSize and Sort are plain ints with no range check; an unset Sort reads as 0 and so ties
     * with any entry whose Sort really is 0.
     */
    private int ByteSize;
    private String Response;
    private String OrderCode;
    private int Sort;

    public String getDescription() {
        return Description;
    }

    public String getNotation() {
        return Notation;
    }

    public int getOrderType() {
        return OrderType;
    }

    public String getOrderFormat() {
        return OrderFormat;
    }

    public String getOrderValue() {
        return OrderValue;
    }

    public String getHelpText() {
        return HelpText;
    }

    public String getOptionValues() {
        return OptionValues;
    }

    public String getOptionLabels() {
        return OptionLabels;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    /**
     * Boolean getters put "is" before the field name, giving isIsUser, isIsAgent and isIsRequired;
     * code that finds accessors by name must use this exact spelling.
     */
    public boolean isIsUser() {
        return IsUser;
    }

    public boolean isIsAgent() {
        return IsAgent;
    }

    public String getControlType() {
        return ControlType;
    }

    public boolean isIsRequired() {
        return IsRequired;
    }

    public String getRegex() {
        return Regex;
    }

    public String getRemark() {
        return Remark;
    }

    public int getByteSize() {
        return ByteSize;
    }

    public String getResponse() {
        return Response;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public int getSort() {
        return Sort;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setNotation(String Notation) {
        this.Notation = Notation;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public void setOrderFormat(String OrderFormat) {
        this.OrderFormat = OrderFormat;
    }

    public void setOrderValue(String OrderValue) {
        this.OrderValue = OrderValue;
    }

    public void setHelpText(String HelpText) {
        this.HelpText = HelpText;
    }

    public void setOptionValues(String OptionValues) {
        this.OptionValues = OptionValues;
    }

    public void setOptionLabels(String OptionLabels) {
        this.OptionLabels = OptionLabels;
    }

    public void setDefaultValue(String DefaultValue) {
        this.DefaultValue = DefaultValue;
    }

    public void setIsUser(boolean IsUser) {
        this.IsUser = IsUser;
    }

    public void setIsAgent(boolean IsAgent) {
        this.IsAgent = IsAgent;
    }

    public void setControlType(String ControlType) {
        this.ControlType = ControlType;
    }

    public void setIsRequired(boolean IsRequired) {
        this.IsRequired = IsRequired;
    }

    public void setRegex(String Regex) {
        this.Regex = Regex;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setByteSize(int ByteSize) {
        this.ByteSize = ByteSize;
    }

    public void setResponse(String Response) {
        this.Response = Response;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }
}
