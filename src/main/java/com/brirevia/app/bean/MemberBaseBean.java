package com.brirevia.app.bean;

import com.brirevia.app.base.BaseBean;

/**
 * The members of a class group, read as a BaseBean.
 */
public class MemberBaseBean<T> extends BaseBean<T> {
}
