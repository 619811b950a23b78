/*
 * Serializable holder for a single message count, num.
 */
package com.brirevia.app.bean;

import java.io.Serializable;

public class AllLeaveMessageBean implements Serializable {

    /**
     * num : 1.0
     */
    public int num;
}
