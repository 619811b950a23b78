/*
 * Callback receiving the AnimationFrame whose animation has ended.
 */
package com.zaldarel.app.common.ui.slike;

public interface  AnimationEndListener {
    void onAnimationEnd(AnimationFrame frame);
}
