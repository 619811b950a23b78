/*
 * Parent row of a two-level expandable list built on the BaseRecyclerViewAdapterHelper entity
 * types. It holds a class name and a teacher name, while its TeacherEvaluationTwo children live in
 * the inherited expandable-item list.
 */
package com.brirevia.app.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeacherEvaluationOne extends AbstractExpandableItem<TeacherEvaluationTwo> implements MultiItemEntity {

    private String className;
    private String techerName;


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTecherName() {
        return techerName;
    }

    public void setTecherName(String techerName) {
        this.techerName = techerName;
    }

    public TeacherEvaluationOne(String className, String techerName) {
        this.className = className;
        this.techerName = techerName;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
