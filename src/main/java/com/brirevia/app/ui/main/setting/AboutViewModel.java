package com.brirevia.app.ui.main.setting;

import com.brirevia.app.base.BaseViewModel;

/**
 * The view model activity_about_us is bound to as model. The screen's texts are fixed in its
 * layout, so it holds nothing.
 */
public class AboutViewModel extends BaseViewModel {
}
