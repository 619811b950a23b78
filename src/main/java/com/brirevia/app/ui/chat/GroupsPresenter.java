/*
 * Ties a GroupChatDetailsViewModel to an activity's lifecycle. The constructor casts the activity
 * to BaseActivity and subscribes that activity's subject to this object's subject.
 */
package com.brirevia.app.ui.chat;

import android.support.v4.app.FragmentActivity;

import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.base.BaseLife;

public class GroupsPresenter extends BaseLife {
    private GroupChatDetailsViewModel viewModel;
    
    public GroupsPresenter(FragmentActivity activity,  GroupChatDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        ((BaseActivity) activity).subject.subscribe(subject);
    }

    public void start() {
        getGroups();
    }
    private void getGroups(){
    }



}
