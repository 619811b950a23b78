/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.brirevia.app.ui.askleavev2;

import com.brirevia.app.base.BaseViewModel;

public class askLeaveHomeViewModel extends BaseViewModel {

}
