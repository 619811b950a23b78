/*
 * Holds the recharge amount as a string, starting as "", which RechargeActivity treats as no
 * amount chosen.
 */
package com.brirevia.app.ui.card.viewmodel;

import android.databinding.ObservableField;

import com.brirevia.app.base.BaseViewModel;

public class RechargeViewModel extends BaseViewModel {
    public ObservableField<String> rechangrMoney = new ObservableField<>("");
}
