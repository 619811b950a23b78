package com.syralio.oceans.uits.content_check;

import java.util.regex.Pattern;

/**
 * The content must be a mainland mobile number: 11 digits starting with 1 and then 3 to 9.
 * Message: "请输入正确的<name>".
 */
public class PhoneNumCondition extends Condition {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public PhoneNumCondition() {
        super(null);
    }

    @Override
    public boolean check(ContentBody body) {
        return PHONE.matcher(body.getContent().trim()).matches();
    }

    @Override
    public String getMessage(ContentBody body) {
        return "请输入正确的" + body.getName();
    }
}
