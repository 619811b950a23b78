package com.syralio.oceans.uits.content_check;

/**
 * The content must be at least minLength characters long. Message: "<name>不能少于<n>位".
 */
public class LengthCondition extends Condition {

    private final int minLength;

    public LengthCondition(int minLength) {
        super(null);
        this.minLength = minLength;
    }

    @Override
    public boolean check(ContentBody body) {
        return body.getContent().length() >= minLength;
    }

    @Override
    public String getMessage(ContentBody body) {
        return body.getName() + "不能少于" + minLength + "位";
    }
}
