/*
 * Draws a horizontal row of page dots inside a LinearLayout and highlights one of them. The
 * private indicators list holds the dot views in the same order as the child views. setup grows
 * the row by appending new dots at the end or shrinks it by removing dots from the end.
 * setItemChecked moves the selected state from the old index to the new one. Call setup before
 * setItemChecked, because positions outside the current dot count are ignored.
 */
package com.brirevia.app.ui.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.brirevia.app.R
import com.brirevia.app.ui.chat.utils.DisplayUtils

/**
 * @Description:页面圆点
 */
class EasePageIndicator : LinearLayout {
    /**
     * Kept index-aligned with the layout's children, so removeViewAt in setup can use the same
     * index as the list.
     */
    private val indicators = ArrayList<View>()//底部指示器
    var checkedPosition = 0
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleRes: Int) : super(context, attributeSet, defStyleRes)

    // 创建圆点
    private fun createIndicator(): View {
        val indicator = View(context)
        val indicatorWidth = DisplayUtils.dp2px(context, 16f)//宽
        val indicatorHeight = DisplayUtils.dp2px(context, 4f)//高
        indicator.layoutParams = ViewGroup.LayoutParams(indicatorWidth, indicatorHeight)
        // The selector drawable changes its look based on the view's isSelected flag, which
        // setItemChecked sets.
        indicator.background = context.resources.getDrawable(R.drawable.em_indicator_selector)
        // The view is added first so the LinearLayout converts the plain ViewGroup.LayoutParams
        // into its own margin-capable type; the cast below depends on that conversion.
        addView(indicator)
        val params = indicator.layoutParams as MarginLayoutParams
        val margin = DisplayUtils.dp2px(context, 5f)
        params.setMargins(margin, 0, margin, 0)
        indicator.requestLayout()
        return indicator
    }

    // 选中圆点
    fun setItemChecked(position: Int) {
        if (position >= indicators.size || position < 0) return
        // After setup shrinks the row, checkedPosition can point past the end, and it is not
        // reset. For example, with 3 dots, index 2 checked and setup(1), index 2 is not in 0..0,
        // so no deselect is attempted.
        if (checkedPosition in 0..(indicators.size-1))
        indicators[checkedPosition].isSelected = false
        checkedPosition = position
        indicators[checkedPosition].isSelected = true
    }

    // 设置圆点数
    fun setup(num: Int) {
        var count = num
        if (count < 0) {
            count = 0
        }
        // A positive value is the number of dots to add, and zero or a negative value is the
        // number to remove.
        val resetSize = count - indicators.size
        if (resetSize > 0) {
            for (i in 0 until resetSize) {
                indicators.add(createIndicator())
            }
            return
        }
        // The range is fixed once at loop start. For example, with 5 dots and count 2, resetSize
        // is -3, and indices 4, 3 and 2 are removed from the highest down so the lower indices
        // stay valid.
        for (idx in indicators.size - 1 downTo indicators.size + resetSize) {
            indicators.removeAt(idx)
            removeViewAt(idx)
        }
    }

    companion object {
        val TAG: String = "PageIndicator"
    }
}
