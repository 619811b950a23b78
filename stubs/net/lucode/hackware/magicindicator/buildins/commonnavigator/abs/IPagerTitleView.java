// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView):
// a title of a CommonNavigator; the navigator tells it when it is selected and how far the pager has
// moved towards (enter) or away from (leave) it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent: 0 while this title is the current page, 1 once the pager has left it. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent: 0 while the pager is away, 1 once this title is the current page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
