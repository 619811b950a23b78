/*
 * Child row of the expandable evaluation list, holding one evaluation string.
 */
package com.brirevia.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TeacherEvaluationTwo implements MultiItemEntity {


    private String tEvaluation;

    public String gettEvaluation() {
        return tEvaluation;
    }


    @Override
    public int getItemType() {

            return 1;

    }



    public void settEvaluation(String tEvaluation) {
        this.tEvaluation = tEvaluation;
    }

    public TeacherEvaluationTwo(String tEvaluation) {
        this.tEvaluation = tEvaluation;
    }


}
