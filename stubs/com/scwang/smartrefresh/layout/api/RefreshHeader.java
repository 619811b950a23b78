// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader): the view
// shown above the content while it is pulled down or refreshing; SmartRefreshLayout tells it the state.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    int STATE_NONE = 0;
    int STATE_PULL_DOWN = 1;
    int STATE_RELEASE_TO_REFRESH = 2;
    int STATE_REFRESHING = 3;

    View getView();

    void onStateChanged(int state);

    /** colors[0]: background, colors[1]: text. */
    void setPrimaryColors(int... colors);
}
