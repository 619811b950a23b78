// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl.RefreshingListenerAdapter): receives
// SmoothRefreshLayout's refresh and load-more calls; both do nothing unless overridden.
package me.dkzwm.widget.srl;

public class RefreshingListenerAdapter {
    public void onRefreshing() {
    }

    public void onLoadingMore() {
    }
}
