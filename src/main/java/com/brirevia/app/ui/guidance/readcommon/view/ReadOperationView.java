/*
 * A bottom reading panel that lets the reader browse and jump between chapters, adjust brightness
 * and background theme, and set font size, line spacing and page-turn animation. It has four tab
 * sections: directory, progress, light and font. Each tab toggles its own content area, and
 * opening one first closes the others at once. setData must run before use: it stores the book,
 * builds ascending and descending chapter lists for the directory, syncs every control from the
 * shared settings object in UtilityReadInfo, and only then attaches the handlers. Setting edits
 * change that shared object in place and are pushed out through onChange, while chapter choices go
 * to Listener.onSelectChapter.
 */
package com.brirevia.app.ui.guidance.readcommon.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirevia.app.R;
import com.brirevia.app.base.BaseActivity;
import com.brirevia.app.ui.guidance.readcommon.adapter.ReadMenuAdapter;
import com.brirevia.app.ui.guidance.readcommon.model.ReadRecord;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookCharpter;
import com.brirevia.app.ui.guidance.readcommon.model.api.IBookInfo;
import com.brirevia.app.ui.guidance.readcommon.page.PageMode;
import com.brirevia.app.ui.guidance.readcommon.set.ConstantPageInfo;
import com.brirevia.app.ui.guidance.readcommon.set.ReadSettingInfo;
import com.brirevia.app.ui.guidance.readcommon.utility.Utility;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityBrightness;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityMeasure;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilityReadInfo;
import com.brirevia.app.ui.guidance.readcommon.utility.UtilitySecurity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldarel.app.common.ui.recyclerview.divider.ItemDecor;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读操作面板
 */
public class ReadOperationView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, LightView.ILightViewListener, BaseQuickAdapter.OnItemClickListener {

    private BaseActivity activity;
    //书籍信息
    private IBookInfo bookInfo;
    /**
     * 升序
     */
    private List<IBookCharpter> ascBookChapterList;
    /**
     * 降序
     */
    private List<IBookCharpter> descBookChapterList;

    /**
     * Root of the operation row in the inflated layout; getToolBar hands it to callers.
     */
    View llWgDpOperation;

    /**
     * Directory content area. onClick tests its visibility to choose between showMenu and
     * hideMenu, and isShowMenuContent checks it too.
     */
    protected LinearLayout rlWgDpMenuList;

    /**
     * Tapping this view inside the directory area closes the directory through hideMenu.
     */
    protected View viewWgDpMenuListClose;
    //书籍封面
    protected ImageView bookCoverImageView;
    //书名
    protected TextView bookNameText;
    //作者
    protected TextView bookAuthorText;
    //章节数
    protected TextView bookCharpterCountText;
    //目录排序
    protected ImageView ivWgDpMenuListOrder;
    //目录列表
    protected RecyclerView rvWgDpMenuRecyclerView;
    //目录
    protected LinearLayout llWgDpMenu;
    protected ImageView ivWgDpMenu;
    protected TextView tvWgDpMenu;

    //跳转
    protected LinearLayout llWgDpProcessContent;
    /**
     * Shows the name of the chapter at the progress seek bar's position; it is updated live while
     * the bar is dragged.
     */
    protected TextView tvWgDpProcessTitle;
    /**
     * Its progress is an index into ascBookChapterList. showProcess sets the range to 0..size-1,
     * so every position maps to a chapter.
     */
    protected SeekBar skWgDpProcess;
    /**
     * Steps back one chapter from the seek bar's current position, not from the stored read
     * record.
     */
    protected TextView preCharpterText;
    /**
     * Steps forward one chapter from the seek bar's current position.
     */
    protected TextView nextCharpterText;
    protected LinearLayout llWgDpProcess;
    protected ImageView ivWgDpProcess;
    protected TextView tvWgDpProcess;
    //亮度
    protected LinearLayout llWgDpLightContent;
    /**
     * Brightness bar. Its raw progress is saved as lightValue only when the touch ends.
     */
    protected SeekBar skWgDpLight;
    //选择
    protected LightView lvWgDpLight1;
    protected LightView lvWgDpLight2;
    protected LightView lvWgDpLight3;
    protected LightView lvWgDpLight4;
    protected LightView lvWgDpLight5;
    protected LinearLayout llWgDpLight;
    protected ImageView ivWgDpLight;
    protected TextView tvWgDpLight;
    //字体设置
    protected LinearLayout llWgDpFrontContent;
    /**
     * Font size bar with range 0..8. Each step adds 2 to a base size of 16.
     */
    protected SeekBar skWgDpFront;
    //行间距
    protected ImageView lineSpacingIV1;
    protected ImageView lineSpacingIV2;
    protected ImageView lineSpacingIV3;
    protected ImageView lineSpacingIV4;
    //动画
    protected TextView tvWgDpAnim1;
    protected TextView tvWgDpAnim2;
    protected TextView tvWgDpAnim3;
    protected TextView tvWgDpAnim4;
    //设置
    protected LinearLayout llWgDpFront;
    protected ImageView ivWgDpFront;
    protected TextView tvWgDpFront;
    /**
     * Created in initMenuList only when the chapter list is non-empty. It shows either the
     * ascending or the descending list.
     */
    private ReadMenuAdapter menuAdapter;
    /**
     * True while the directory shows the ascending list. The order icon flips it, and the end of
     * hideMenu's slide-out sets it back to true.
     */
    private boolean menuListOrderAsc = true;
    //接口回调
    private Listener listener;

    /**
     * 详细设置View控制事件
     */
    public interface Listener {
        /**
         * 跳转到指定章节
         *
         * @param charpter
         */
        void onSelectChapter(IBookCharpter charpter, boolean start);

        /**
         * 详细面板控件改变
         */
        void onDetailOperationViewChange(ReadSettingInfo settingInfo);
    }

    /**
     * Every constructor only inflates the layout through init. Data and listeners are attached
     * later by setData.
     */
    public ReadOperationView(Context context) {
        super(context);
        init();
    }

    public ReadOperationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadOperationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Scans the ascending list and returns the index of the first chapter whose ID equals
     * chapterId. With IDs [a, b, c], "c" gives 2. An unknown ID, or an exception such as a null
     * list, gives 0, so callers then point at the first chapter.
     */
    private int getPositionByChapterId(String chapterId) {
        try {
            for (int i = 0; i < ascBookChapterList.size(); i++) {
                IBookCharpter charpter = ascBookChapterList.get(i);
                if (charpter.getCharpterId().equals(chapterId)) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Hides with the default listener, which sets the view hidden once the slide ends.
     */
    private void hideAnimation(int animResId, View view) {
        hideAnimation(animResId, view, null);
    }

    /**
     * Returns early for a view that is already GONE, so hiding a closed section twice does not
     * replay the slide-out. A listener passed in replaces the default one completely, so it must
     * hide the view itself, as hideMenu's does.
     */
    private void hideAnimation(int animResId, View view, Animation.AnimationListener listener) {
        if (view.getVisibility() == GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), animResId);
        animation.setAnimationListener(listener == null ? new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays visible until the animation finishes, so the slide-out is seen
                // before the view disappears.
                UtilitySecurity.resetVisibility(view, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } : listener);
        view.startAnimation(animation);
    }

    /**
     * Restores the font tab's unselected icon and grey text, then slides its content area out.
     */
    private void hideFront() {
        UtilitySecurity.setImageResource(ivWgDpFront, R.drawable.read_ic_book_set_unselect);
        UtilitySecurity.setTextColor(tvWgDpFront, R.color.color_5B5B5B);

        hideAnimation(R.anim.slide_bottom_out, llWgDpFrontContent);
    }

    /**
     * Restores the light tab's unselected icon and grey text, then slides its content area out.
     */
    private void hideLight() {
        UtilitySecurity.setImageResource(ivWgDpLight, R.drawable.read_ic_book_light_unselect);
        UtilitySecurity.setTextColor(tvWgDpLight, R.color.color_5B5B5B);

        hideAnimation(R.anim.slide_bottom_out, llWgDpLightContent);
    }

    /**
     * Hides the directory with a custom end listener. Besides hiding the area, it puts back the
     * ascending list and the down arrow if the list was reversed, so the directory always reopens
     * in ascending order.
     */
    private void hideMenu() {
        UtilitySecurity.setImageResource(ivWgDpMenu, R.drawable.read_ic_book_menu_unselect);
        UtilitySecurity.setTextColor(tvWgDpMenu, R.color.color_5B5B5B);

        hideAnimation(R.anim.slide_bottom_out, rlWgDpMenuList, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                UtilitySecurity.resetVisibility(rlWgDpMenuList, false);
                // The swap runs only after the slide-out, so the list does not reorder while it is
                // still on screen.
                if (!menuListOrderAsc) {
                    menuListOrderAsc = true;
                    menuAdapter.setNewData(ascBookChapterList);
                    UtilitySecurity.setImageResource(ivWgDpMenuListOrder, R.drawable.read_ic_book_down);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Restores the progress tab's unselected icon and grey text, then slides its content area out.
     */
    private void hideProcess() {
        UtilitySecurity.setImageResource(ivWgDpProcess, R.drawable.read_ic_book_progress_unselect);
        UtilitySecurity.setTextColor(tvWgDpProcess, R.color.color_5B5B5B);

        hideAnimation(R.anim.slide_bottom_out, llWgDpProcessContent);
    }

    /**
     * Only builds the view tree; no book data or handlers exist yet.
     */
    private void init() {
        initLayout();
    }

    /**
     * Inflates with a null parent and adds the result with explicit MATCH_PARENT width and
     * WRAP_CONTENT height. Inflating without a root drops the XML root's own layout params, so the
     * params passed to addView decide the size.
     */
    private void initLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        View view = inflater.inflate(R.layout.view_widget_read_operation, null);
        llWgDpOperation = view.findViewById(R.id.llWgDpOperation);

        rlWgDpMenuList = view.findViewById(R.id.rlWgDpMenuList);
        viewWgDpMenuListClose = view.findViewById(R.id.viewWgDpMenuListClose);
        bookCoverImageView = view.findViewById(R.id.bookCoverImageView);
        bookNameText = view.findViewById(R.id.bookNameText);
        bookAuthorText = view.findViewById(R.id.bookAuthorText);
        bookCharpterCountText = view.findViewById(R.id.bookCharpterCountText);
        ivWgDpMenuListOrder = view.findViewById(R.id.ivWgDpMenuListOrder);
        // The RecyclerView's layout id is lvWgDpMenuList, which differs from the field name.
        rvWgDpMenuRecyclerView = view.findViewById(R.id.lvWgDpMenuList);

        llWgDpMenu = view.findViewById(R.id.llWgDpMenu);
        ivWgDpMenu = view.findViewById(R.id.ivWgDpMenu);
        tvWgDpMenu = view.findViewById(R.id.tvWgDpMenu);

        llWgDpProcessContent = view.findViewById(R.id.llWgDpProcessContent);
        tvWgDpProcessTitle = view.findViewById(R.id.tvWgDpProcessTitle);
        skWgDpProcess = view.findViewById(R.id.skWgDpProcess);

        llWgDpProcess = view.findViewById(R.id.llWgDpProcess);
        ivWgDpProcess = view.findViewById(R.id.ivWgDpProcess);
        tvWgDpProcess = view.findViewById(R.id.tvWgDpProcess);
        preCharpterText = view.findViewById(R.id.preCharpterText);
        nextCharpterText = view.findViewById(R.id.nextCharpterText);

        llWgDpLightContent = view.findViewById(R.id.llWgDpLightContent);
        skWgDpLight = view.findViewById(R.id.skWgDpLight);

        lvWgDpLight1 = view.findViewById(R.id.lvWgDpLight1);
        lvWgDpLight2 = view.findViewById(R.id.lvWgDpLight2);
        lvWgDpLight3 = view.findViewById(R.id.lvWgDpLight3);
        lvWgDpLight4 = view.findViewById(R.id.lvWgDpLight4);
        lvWgDpLight5 = view.findViewById(R.id.lvWgDpLight5);

        llWgDpLight = view.findViewById(R.id.llWgDpLight);
        ivWgDpLight = view.findViewById(R.id.ivWgDpLight);
        tvWgDpLight = view.findViewById(R.id.tvWgDpLight);

        llWgDpFrontContent = view.findViewById(R.id.llWgDpFrontContent);
        skWgDpFront = view.findViewById(R.id.skWgDpFront);
        lineSpacingIV1 = view.findViewById(R.id.lineSpacingIV1);
        lineSpacingIV2 = view.findViewById(R.id.lineSpacingIV2);
        lineSpacingIV3 = view.findViewById(R.id.lineSpacingIV3);
        lineSpacingIV4 = view.findViewById(R.id.lineSpacingIV4);
        tvWgDpAnim1 = view.findViewById(R.id.tvWgDpAnim1);
        tvWgDpAnim2 = view.findViewById(R.id.tvWgDpAnim2);
        tvWgDpAnim3 = view.findViewById(R.id.tvWgDpAnim3);
        tvWgDpAnim4 = view.findViewById(R.id.tvWgDpAnim4);
        llWgDpFront = view.findViewById(R.id.llWgDpFront);
        ivWgDpFront = view.findViewById(R.id.ivWgDpFront);
        tvWgDpFront = view.findViewById(R.id.tvWgDpFront);

        addView(view, layoutParams);
    }

    /**
     * Runs last in setData, after resetReadInfo has restored the stored state. The light views get
     * their listener only here, so marking the stored theme during the restore does not reach
     * onStatChange through this class.
     */
    private void initListener() {
        viewWgDpMenuListClose.setOnClickListener(this);
        ivWgDpMenuListOrder.setOnClickListener(this);

        skWgDpProcess.setOnSeekBarChangeListener(this);
        preCharpterText.setOnClickListener(this);
        nextCharpterText.setOnClickListener(this);

        llWgDpMenu.setOnClickListener(this);
        llWgDpProcess.setOnClickListener(this);
        llWgDpLight.setOnClickListener(this);
        llWgDpFront.setOnClickListener(this);

        lvWgDpLight1.setListener(this);
        lvWgDpLight2.setListener(this);
        lvWgDpLight3.setListener(this);
        lvWgDpLight4.setListener(this);
        lvWgDpLight5.setListener(this);

        lineSpacingIV1.setOnClickListener(this);
        lineSpacingIV2.setOnClickListener(this);
        lineSpacingIV3.setOnClickListener(this);
        lineSpacingIV4.setOnClickListener(this);

        tvWgDpAnim1.setOnClickListener(this);
        tvWgDpAnim2.setOnClickListener(this);
        tvWgDpAnim3.setOnClickListener(this);
        tvWgDpAnim4.setOnClickListener(this);

        Utility.addSeekBarTouchPoint(skWgDpLight);
        Utility.addSeekBarTouchPoint(skWgDpFront);
    }

    /**
     * The same shared settings instance is passed to the listener and then stored through
     * setReadSettingInfo. Every handler therefore changes fields on that instance before calling
     * this, and the listener already sees the new values.
     */
    private void onChange() {
        if (listener != null) {
            //获取实际修改的bean
            listener.onDetailOperationViewChange(UtilityReadInfo.getSingleReadSettingInfo());
        }

        UtilityReadInfo.setReadSettingInfo(UtilityReadInfo.getSingleReadSettingInfo());
    }

    /**
     * Puts all four page-turn buttons back to the unselected color and background. Each
     * selectAnimN calls this first, so only one button stays highlighted.
     */
    private void resetAnimButton() {
        try {
            UtilitySecurity.setTextColor(tvWgDpAnim1, R.color._5e60);
            UtilitySecurity.setBackgroundResource(tvWgDpAnim1, R.drawable.read_bg_widget_bd_op_unselect);

            UtilitySecurity.setTextColor(tvWgDpAnim2, R.color._5e60);
            UtilitySecurity.setBackgroundResource(tvWgDpAnim2, R.drawable.read_bg_widget_bd_op_unselect);

            UtilitySecurity.setTextColor(tvWgDpAnim3, R.color._5e60);
            UtilitySecurity.setBackgroundResource(tvWgDpAnim3, R.drawable.read_bg_widget_bd_op_unselect);

            UtilitySecurity.setTextColor(tvWgDpAnim4, R.color._5e60);
            UtilitySecurity.setBackgroundResource(tvWgDpAnim4, R.drawable.read_bg_widget_bd_op_unselect);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all five theme choices; callers then mark a single one.
     */
    private void resetLightStat() {
        lvWgDpLight1.setSelect(false);
        lvWgDpLight2.setSelect(false);
        lvWgDpLight3.setSelect(false);
        lvWgDpLight4.setSelect(false);
        lvWgDpLight5.setSelect(false);
    }

    /**
     * Swaps all four spacing icons to their unselected drawables before one is highlighted.
     */
    private void resetLineSpace() {
        try {
            UtilitySecurity.setImageResource(lineSpacingIV1, R.drawable.read_ic_book_linespace_1_u);
            UtilitySecurity.setImageResource(lineSpacingIV2, R.drawable.read_ic_book_linespace_2_u);
            UtilitySecurity.setImageResource(lineSpacingIV3, R.drawable.read_ic_book_linespace_3_u);
            UtilitySecurity.setImageResource(lineSpacingIV4, R.drawable.read_ic_book_linespace_4_u);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides all four content areas at once, with no animation, and unselects every tab. Each show
     * method calls this first, so opening a section instantly closes any other that is open.
     */
    private void resetOperationIcon() {
        UtilitySecurity.resetVisibility(rlWgDpMenuList, false);
        UtilitySecurity.setImageResource(ivWgDpMenu, R.drawable.read_ic_book_menu_unselect);
        UtilitySecurity.setTextColor(tvWgDpMenu, R.color.color_5B5B5B);

        UtilitySecurity.resetVisibility(llWgDpProcessContent, false);
        UtilitySecurity.setImageResource(ivWgDpProcess, R.drawable.read_ic_book_progress_unselect);
        UtilitySecurity.setTextColor(tvWgDpProcess, R.color.color_5B5B5B);

        UtilitySecurity.resetVisibility(llWgDpLightContent, false);
        UtilitySecurity.setImageResource(ivWgDpLight, R.drawable.read_ic_book_light_unselect);
        UtilitySecurity.setTextColor(tvWgDpLight, R.color.color_5B5B5B);

        UtilitySecurity.resetVisibility(llWgDpFrontContent, false);
        UtilitySecurity.setImageResource(ivWgDpFront, R.drawable.read_ic_book_set_unselect);
        UtilitySecurity.setTextColor(tvWgDpFront, R.color.color_5B5B5B);
    }

    /**
     * Copies the stored settings onto the seek bars, theme views, spacing icons and page-turn
     * buttons.
     */
    private void resetReadInfo() {
        try {
            // Listeners are detached while progress values are set from the stored settings.
            // SeekBar.setProgress calls onProgressChanged, which would otherwise run for each
            // value set here. They are reattached at the end of the
            // try block.
            skWgDpProcess.setOnSeekBarChangeListener(null);
            skWgDpLight.setOnSeekBarChangeListener(null);
            skWgDpFront.setOnSeekBarChangeListener(null);

            //设置亮度
            if (UtilityReadInfo.getSingleReadSettingInfo().lightValue <= 0) {
                int light = UtilityBrightness.getScreenBrightness(getContext());
                skWgDpLight.setProgress(light);
            } else {
                skWgDpLight.setProgress(UtilityReadInfo.getSingleReadSettingInfo().lightValue);
            }

            //亮度选择
            switch (UtilityReadInfo.getSingleReadSettingInfo().lightType) {
                case 1:
                    lvWgDpLight1.setSelect(true);
                    break;
                case 2:
                    lvWgDpLight2.setSelect(true);
                    break;
                case 3:
                    lvWgDpLight3.setSelect(true);
                    break;
                case 4:
                    lvWgDpLight4.setSelect(true);
                    break;
                case 5:
                    lvWgDpLight5.setSelect(true);
                    break;
            }

            //字体大小
            skWgDpFront.setMax(8);
            // Inverts the 16 + 2×progress mapping. A frontSize of 22 gives (22−16)/2 = 3, 16 gives
            // 0 and 32 gives 8. An odd size such as 23 gives 3.5, which the cast truncates to 3.
            int deltaSize = (int) ((UtilityReadInfo.getSingleReadSettingInfo().frontSize - 16) / 2);
            skWgDpFront.setProgress(deltaSize);
            //行间距
            resetLineSpace();
            if (UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex == 0) {
                UtilitySecurity.setImageResource(lineSpacingIV1, R.drawable.read_ic_book_linespace_1_s);
            } else if (UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex == 1) {
                UtilitySecurity.setImageResource(lineSpacingIV2, R.drawable.read_ic_book_linespace_2_s);
            } else if (UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex == 2) {
                UtilitySecurity.setImageResource(lineSpacingIV3, R.drawable.read_ic_book_linespace_3_s);
            } else if (UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex == 3) {
                UtilitySecurity.setImageResource(lineSpacingIV4, R.drawable.read_ic_book_linespace_4_s);
            }
            //切换效果
            if (UtilityReadInfo.getSingleReadSettingInfo().pageAnimType == PageMode.SIMULATION) {
                selectAnim1();
            } else if (UtilityReadInfo.getSingleReadSettingInfo().pageAnimType == PageMode.COVER) {
                selectAnim2();
            } else if (UtilityReadInfo.getSingleReadSettingInfo().pageAnimType == PageMode.SCROLL) {
                selectAnim3();
            } else if (UtilityReadInfo.getSingleReadSettingInfo().pageAnimType == PageMode.NONE) {
                selectAnim4();
            }
            // Reattaches the seek bar handlers now that every stored value has been set.
            skWgDpProcess.setOnSeekBarChangeListener(this);
            skWgDpLight.setOnSeekBarChangeListener(this);
            skWgDpFront.setOnSeekBarChangeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the first page-turn button (SIMULATION) with the accent color and selected
     * background after clearing the others.
     */
    private void selectAnim1() {
        resetAnimButton();
        UtilitySecurity.setTextColor(tvWgDpAnim1, R.color.color_F5821F);
        UtilitySecurity.setBackgroundResource(tvWgDpAnim1, R.drawable.read_bg_widget_bd_op_select);
    }

    /**
     * Highlights the COVER button after clearing the others.
     */
    private void selectAnim2() {
        resetAnimButton();
        UtilitySecurity.setTextColor(tvWgDpAnim2, R.color.color_F5821F);
        UtilitySecurity.setBackgroundResource(tvWgDpAnim2, R.drawable.read_bg_widget_bd_op_select);
    }

    /**
     * Highlights the SCROLL button after clearing the others.
     */
    private void selectAnim3() {
        resetAnimButton();
        UtilitySecurity.setTextColor(tvWgDpAnim3, R.color.color_F5821F);
        UtilitySecurity.setBackgroundResource(tvWgDpAnim3, R.drawable.read_bg_widget_bd_op_select);
    }

    /**
     * Highlights the NONE button after clearing the others.
     */
    private void selectAnim4() {
        resetAnimButton();
        UtilitySecurity.setTextColor(tvWgDpAnim4, R.color.color_F5821F);
        UtilitySecurity.setBackgroundResource(tvWgDpAnim4, R.drawable.read_bg_widget_bd_op_select);
    }

    /**
     * Makes the view visible first so the slide-in can be seen. Unlike hideAnimation, it does not
     * check the current visibility.
     */
    private void showAnimation(int animResId, View view) {
        UtilitySecurity.resetVisibility(view, true);
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), animResId));
    }

    /**
     * Closes the other sections, marks the font tab and slides its settings in.
     */
    private void showFront() {
        resetOperationIcon();
        UtilitySecurity.setImageResource(ivWgDpFront, R.drawable.read_ic_book_set_select);
        UtilitySecurity.setTextColor(tvWgDpFront, R.color.color_F5821F);

        showAnimation(R.anim.slide_bottom_in, llWgDpFrontContent);
    }

    /**
     * Closes the other sections, marks the light tab and slides its settings in.
     */
    private void showLight() {
        resetOperationIcon();
        UtilitySecurity.setImageResource(ivWgDpLight, R.drawable.read_ic_book_light_select);
        UtilitySecurity.setTextColor(tvWgDpLight, R.color.color_F5821F);

        showAnimation(R.anim.slide_bottom_in, llWgDpLightContent);
    }

    /**
     * Does nothing when there are no chapters, so the directory tab stays unselected. Otherwise it
     * scrolls to the chapter in the read record, marks it in the adapter, and slides the directory
     * in.
     */
    private void showMenu() {
        if (UtilitySecurity.isEmpty(ascBookChapterList)) {
            return;
        }

        ReadRecord readRecord = bookInfo.getReadRecord();
        if (readRecord != null) {
            int position = getPositionByChapterId(readRecord.charpterId);
            // The position comes from ascBookChapterList, so it is mirrored while the list is in
            // descending order.
            if (!menuListOrderAsc) {
                // For example, with 10 chapters, ascending position 2 becomes 10 − 1 − 2 = 7 in
                // the descending list.
                position = ascBookChapterList.size() - 1 - position;
            }
            // Scrolling happens before the area becomes visible, so it opens already at the
            // current chapter.
            rvWgDpMenuRecyclerView.scrollToPosition(position);
            menuAdapter.setSelectedCharpterId(readRecord.charpterId);

        }

        resetOperationIcon();
        UtilitySecurity.setImageResource(ivWgDpMenu, R.drawable.read_ic_book_menu_select);
        UtilitySecurity.setTextColor(tvWgDpMenu, R.color.color_F5821F);

        showAnimation(R.anim.slide_bottom_in, rlWgDpMenuList);
    }

    /**
     * Does nothing when there are no chapters. Otherwise it sizes the seek bar to the chapter
     * list, moves it to the read record's chapter and slides the progress area in.
     */
    private void showProcess() {
        if (UtilitySecurity.isEmpty(ascBookChapterList)) {
            return;
        }

        try {
            // With 10 chapters the bar runs from 0 to 9, and each value is a valid index into
            // ascBookChapterList.
            skWgDpProcess.setMax(ascBookChapterList.size() - 1);
            ReadRecord readRecord = bookInfo.getReadRecord();
            if (readRecord != null) {
                int index = getPositionByChapterId(readRecord.charpterId);
                skWgDpProcess.setProgress(index);
                // The title is set directly because setProgress reports a change only when the
                // value differs, and an unchanged position would leave the title untouched. With
                // no read record, the bar keeps its previous position and title.
                tvWgDpProcessTitle.setText(ascBookChapterList.get(index).getChapterName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        resetOperationIcon();
        UtilitySecurity.setImageResource(ivWgDpProcess, R.drawable.read_ic_book_progress_select);
        UtilitySecurity.setTextColor(tvWgDpProcess, R.color.color_F5821F);

        showAnimation(R.anim.slide_bottom_in, llWgDpProcessContent);
    }

    /**
     * Swaps the adapter between the two prepared lists, with a down arrow for ascending and an up
     * arrow for descending. Nothing is re-sorted.
     */
    private void sortMenuList(boolean asc) {
        UtilitySecurity.setImageResource(ivWgDpMenuListOrder, asc ? R.drawable.read_ic_book_down : R.drawable.read_ic_book_up);

        menuAdapter.setNewData(asc ? ascBookChapterList : descBookChapterList);
    }

    public void close() {

    }

    /**
     * Returns the operation row found in initLayout.
     */
    public View getToolBar() {
        return llWgDpOperation;
    }

    /**
     * 隐藏全部内容
     */
    public void hideAllMenuContent() {
        // Each hide method returns early for a content area that is already GONE, so only the open
        // section animates, while every tab icon is reset.
        close();
        hideMenu();
        hideProcess();
        hideLight();
        hideFront();
    }

    /**
     * 初始化目录列表
     */
    public void initMenuList() {
        // Loads the cover with Glide into the header image, showing a default placeholder until
        // the image is ready.
        Glide.with(this).load(bookInfo.getCoverImg()).apply(new RequestOptions().placeholder(R.drawable.image_default)).into(bookCoverImageView);
        bookNameText.setText(bookInfo.getTitle());
        bookAuthorText.setText(bookInfo.getAuthor());
        // The header shows the total chapter count taken from the book.
        bookCharpterCountText.setText(String.format("共%s章", bookInfo.getCharpterList().size()));

        // The ascending list is the book's own list. The descending list is rebuilt by inserting
        // each chapter at index 0, so [c1, c2, c3] becomes [c3, c2, c1].
        ascBookChapterList = bookInfo.getCharpterList();
        descBookChapterList = new ArrayList<>();
        // With no chapters this returns before the adapter is created, leaving menuAdapter unset.
        // showMenu and showProcess likewise return early on an empty list.
        if (UtilitySecurity.isEmpty(ascBookChapterList)) {
            return;
        }

        for (IBookCharpter charpter : ascBookChapterList) {
            descBookChapterList.add(0, charpter);
        }

        menuAdapter = new ReadMenuAdapter();

        rvWgDpMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWgDpMenuRecyclerView.addItemDecoration(ItemDecor.Companion.horizontal1px(getContext(), 20));
        rvWgDpMenuRecyclerView.setAdapter(menuAdapter);

        // Starts in ascending order, matching the default of menuListOrderAsc.
        menuAdapter.setNewData(ascBookChapterList);

        menuAdapter.setOnItemClickListener(this);
    }

    /**
     * 是否显示了菜单内容
     */
    public boolean isShowMenuContent() {
        // True if any of the four content areas is VISIBLE. A section that is sliding out still
        // counts until its animation ends.
        return rlWgDpMenuList.getVisibility() == View.VISIBLE || llWgDpProcessContent.getVisibility() == View.VISIBLE || llWgDpLightContent.getVisibility() == View.VISIBLE || llWgDpFrontContent.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Handlers are looked up by view id. Tab taps toggle their section, and settings buttons
        // edit the shared settings and call onChange.
        switch (v.getId()) {
            case R.id.viewWgDpMenuListClose:
                hideMenu();
                break;
            case R.id.ivWgDpMenuListOrder:
                // Flips the order flag before sortMenuList reads it, so a single tap reverses the
                // list.
                menuListOrderAsc = !menuListOrderAsc;
                sortMenuList(menuListOrderAsc);
                break;
            case R.id.llWgDpMenu:
                if (rlWgDpMenuList.getVisibility() == VISIBLE) {
                    hideMenu();
                } else {
                    showMenu();
                }
                break;
            case R.id.llWgDpProcess:
                if (llWgDpProcessContent.getVisibility() == VISIBLE) {
                    hideProcess();
                } else {
                    showProcess();
                }
                break;
            case R.id.llWgDpLight:
                if (llWgDpLightContent.getVisibility() == VISIBLE) {
                    hideLight();
                } else {
                    showLight();
                }
                break;
            case R.id.llWgDpFront:
                if (llWgDpFrontContent.getVisibility() == VISIBLE) {
                    hideFront();
                } else {
                    showFront();
                }
                break;
            case R.id.preCharpterText: {
                // The current chapter comes from the seek bar's position, so repeated taps keep
                // stepping from the last jump. For example, from position 4 the previous chapter's
                // index, such as 3, is looked up. If there is no previous chapter, nothing
                // happens.
                IBookCharpter charpter = ascBookChapterList.get(skWgDpProcess.getProgress());
                IBookCharpter preCharpter = bookInfo.getPreCharpter(charpter.getCharpterId());
                if (preCharpter != null) {
                    tvWgDpProcessTitle.setText(preCharpter.getChapterName());

                    int position = getPositionByChapterId(preCharpter.getCharpterId());
                    // Moving the bar also fires onProgressChanged, which sets the same title
                    // again. The listener is told start = false, while a directory tap or seek
                    // release sends true.
                    skWgDpProcess.setProgress(position);
                    if (listener != null) {
                        listener.onSelectChapter(preCharpter, false);
                    }
                }
            }
                break;
            case R.id.nextCharpterText: {
                IBookCharpter charpter = ascBookChapterList.get(skWgDpProcess.getProgress());
                // Works like the previous-chapter case; when getNextCharpter returns null at the
                // end of the book, nothing happens.
                IBookCharpter nextCharpter = bookInfo.getNextCharpter(charpter.getCharpterId());
                if (nextCharpter != null) {
                    tvWgDpProcessTitle.setText(nextCharpter.getChapterName());

                    int position = getPositionByChapterId(nextCharpter.getCharpterId());
                    skWgDpProcess.setProgress(position);
                    if (listener != null) {
                        listener.onSelectChapter(nextCharpter, false);
                    }
                }
            }
            break;
            case R.id.lineSpacingIV1:
                resetLineSpace();
                UtilitySecurity.setImageResource(lineSpacingIV1, R.drawable.read_ic_book_linespace_1_s);
                // Stores the spacing index and recomputes lineSpacingExtra from the current font
                // size and the scale table. onStopTrackingTouch repeats this calculation whenever
                // the font size changes.
                UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex = 0;
                UtilityReadInfo.getSingleReadSettingInfo().lineSpacingExtra = UtilityMeasure.getLineSpacingExtra(UtilityReadInfo.getSingleReadSettingInfo().frontSize, ConstantPageInfo.lineSpacingScale[UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex]);
                onChange();
                break;
            case R.id.lineSpacingIV2:
                resetLineSpace();
                UtilitySecurity.setImageResource(lineSpacingIV2, R.drawable.read_ic_book_linespace_2_s);
                UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex = 1;
                UtilityReadInfo.getSingleReadSettingInfo().lineSpacingExtra = UtilityMeasure.getLineSpacingExtra(UtilityReadInfo.getSingleReadSettingInfo().frontSize, ConstantPageInfo.lineSpacingScale[UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex]);
                onChange();
                break;
            case R.id.lineSpacingIV3:
                resetLineSpace();
                UtilitySecurity.setImageResource(lineSpacingIV3, R.drawable.read_ic_book_linespace_3_s);
                UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex = 2;
                UtilityReadInfo.getSingleReadSettingInfo().lineSpacingExtra = UtilityMeasure.getLineSpacingExtra(UtilityReadInfo.getSingleReadSettingInfo().frontSize, ConstantPageInfo.lineSpacingScale[UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex]);
                onChange();
                break;
            case R.id.lineSpacingIV4:
                resetLineSpace();
                UtilitySecurity.setImageResource(lineSpacingIV4, R.drawable.read_ic_book_linespace_4_s);
                UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex = 3;
                UtilityReadInfo.getSingleReadSettingInfo().lineSpacingExtra = UtilityMeasure.getLineSpacingExtra(UtilityReadInfo.getSingleReadSettingInfo().frontSize, ConstantPageInfo.lineSpacingScale[UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex]);
                onChange();
                break;
            case R.id.tvWgDpAnim1:
                selectAnim1();
                // Choosing a page-turn effect closes every open section before the change is
                // reported through onChange.
                UtilityReadInfo.getSingleReadSettingInfo().pageAnimType = PageMode.SIMULATION;
                hideAllMenuContent();
                onChange();
                break;
            case R.id.tvWgDpAnim2:
                selectAnim2();
                UtilityReadInfo.getSingleReadSettingInfo().pageAnimType = PageMode.COVER;
                hideAllMenuContent();
                onChange();
                break;
            case R.id.tvWgDpAnim3:
                selectAnim3();
                UtilityReadInfo.getSingleReadSettingInfo().pageAnimType = PageMode.SCROLL;
                hideAllMenuContent();
                onChange();
                break;
            case R.id.tvWgDpAnim4:
                selectAnim4();
                UtilityReadInfo.getSingleReadSettingInfo().pageAnimType = PageMode.NONE;
                hideAllMenuContent();
                onChange();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            if (listener != null) {
                // getItem reads the adapter's current list, so in descending order the position
                // still resolves to the chapter that was tapped.
                listener.onSelectChapter(menuAdapter.getItem(position), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the progress bar reacts during a drag, and only by updating its title. Brightness
        // and font values, and the chapter jump itself, are applied when the touch ends.
        if (seekBar.getId() != R.id.skWgDpProcess) {
            return;
        }
        try {
            tvWgDpProcessTitle.setText(ascBookChapterList.get(progress).getChapterName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStatChange(final View v, final boolean select) {
        // Selecting a theme clears all five, then stores its lightType and text color resource and
        // marks it. Deselecting only resets lightType to 1 and leaves frontColor and the views
        // unchanged. Both paths call onChange.
        if (select) {
            resetLightStat();

            switch (v.getId()) {
                case R.id.lvWgDpLight1:
                    UtilityReadInfo.getSingleReadSettingInfo().lightType = 1;
                    UtilityReadInfo.getSingleReadSettingInfo().frontColor = R.color.black;
                    lvWgDpLight1.setSelect(true);
                    break;

                case R.id.lvWgDpLight2:
                    UtilityReadInfo.getSingleReadSettingInfo().lightType = 2;
                    UtilityReadInfo.getSingleReadSettingInfo().frontColor = R.color.gray_2d2d;
                    lvWgDpLight2.setSelect(true);
                    break;

                case R.id.lvWgDpLight3:
                    UtilityReadInfo.getSingleReadSettingInfo().lightType = 3;
                    UtilityReadInfo.getSingleReadSettingInfo().frontColor = R.color.gray_3f4c;
                    lvWgDpLight3.setSelect(true);
                    break;

                case R.id.lvWgDpLight4:
                    UtilityReadInfo.getSingleReadSettingInfo().lightType = 4;
                    UtilityReadInfo.getSingleReadSettingInfo().frontColor = R.color.gray_442e;
                    lvWgDpLight4.setSelect(true);
                    break;

                case R.id.lvWgDpLight5:
                    UtilityReadInfo.getSingleReadSettingInfo().lightType = 5;
                    UtilityReadInfo.getSingleReadSettingInfo().frontColor = R.color._e2e2;
                    lvWgDpLight5.setSelect(true);
                    break;
            }
        } else {
            UtilityReadInfo.getSingleReadSettingInfo().lightType = 1;
        }
        onChange();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Applies the released value: a chapter jump with start = true, a raw brightness value, or
        // a new font size with recomputed spacing.
        int progress = seekBar.getProgress();
        switch (seekBar.getId()) {
            case R.id.skWgDpProcess: {
                IBookCharpter charpter = ascBookChapterList.get(progress);
                tvWgDpProcessTitle.setText(charpter.getChapterName());
                if (listener != null) {
                    listener.onSelectChapter(charpter, true);
                }
            }
            break;
            case R.id.skWgDpLight: {
                UtilityReadInfo.getSingleReadSettingInfo().lightValue = progress;
                onChange();
            }
            break;
            case R.id.skWgDpFront: {
                // Progress 0 gives 16 and progress 8 gives 32. For example, 5 gives 16 + 5 × 2 =
                // 26.
                float fontSize = 16 + progress * 2;
                UtilityReadInfo.getSingleReadSettingInfo().frontSize = fontSize;
                //重新计算行距
                UtilityReadInfo.getSingleReadSettingInfo().lineSpacingExtra = UtilityMeasure.getLineSpacingExtra(fontSize, ConstantPageInfo.lineSpacingScale[UtilityReadInfo.getSingleReadSettingInfo().lineSpaceScaleIndex]);
                //发送数据到阅读控件
                onChange();
            }
            break;
        }
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Order matters. bookInfo must be set before initMenuList reads it, and resetReadInfo runs
     * before initListener so restoring stored values does not trigger the handlers. Taps have no
     * effect until this is called, because the handlers are attached here.
     */
    public void setData(IBookInfo bookInfo) {
        this.bookInfo = bookInfo;
        initMenuList();
        resetReadInfo();
        initListener();
    }

    /**
     * May be null; every call through listener checks for null first.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
