/*
 * One campus content category: an id, a type key, a display name, an int show_pic value and the
 * list of CampusContentChildBean entries under it.
 */
package com.brirevia.app.bean;

import java.util.List;

public class CampusContentParentBean {
    /**
     * id : 5bcb3e6b-379d-4f6c-9711-12d85dbf1f6d
     * xytype : key
     * name_type : 安心校园
     * show_pic : 0
     * content : [{"id":"cc23814d-e0e2-498c-8c8c-75b61a84f18b","title":"微生物信息","desc":"微生物信息描述","pic":"image","pics":["github"],"t_desc":"问题描述","content":"正文","name":"说明","create_time":"2018/4/1
     * 11:35","update_time":"2018/4/1 11:35"},{"id":"a4ab2ac9-8f20-468d-91c8-42dea0e3d160","title":"微生物描述","desc":"微生物描述","pic":"base64image","pics":["github","angelfire"],"t_desc":"问题描述","content":"正文","name":"介绍","create_time":"2018/4/1
     * 10:04","update_time":"2018/4/1 10:04"},{"id":"ba5a860b-3262-4e9d-a6dd-8874a75cb772","title":"微生物部分","desc":"微生物部分","pic":"base64image","pics":["githubbefore","angelfirebefore"],"t_desc":"问题描述","content":"正文","name":"介绍","create_time":"2018/4/1
     * 10:02","update_time":"2018/4/1 10:02"}]
     */

    public String id;
    public String xytype;
    public String name_type;
    public int show_pic;
    /**
     * Each element maps one object of the content array; the sample carries three, each with its
     * own id, title and pics list.
     */
    public List<CampusContentChildBean> content;
}
