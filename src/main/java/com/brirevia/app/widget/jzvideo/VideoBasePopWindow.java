/*
 * Base for side popups shown over the video player. The constructor inflates the subclass layout,
 * sizes the window to full height and content width, and then calls initView so subclasses can
 * look up their views. show() places the window at the end edge and puts fullscreen immersive
 * flags on its content.
 */
package com.brirevia.app.widget.jzvideo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brirevia.app.R;

public abstract class VideoBasePopWindow extends PopupWindow {
    private Context context;

    public VideoBasePopWindow(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the width and height come from the setters below.
        ViewGroup view = (ViewGroup) inflater.inflate(getLayoutResId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent background drawable lets setOutsideTouchable close the window on touches
        // outside it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.pop_animation);
        setOutsideTouchable(true);
        // Runs inside this constructor, before subclass field initializers; a subclass field set
        // here must have no initializer, or it is reset afterwards.
        initView(view);
    }

    public Context getContext() {
        return context;
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(ViewGroup view);

    public void show(View view) {
        // Shown unfocusable so the window takes no focus before the immersive flags are set on its
        // content.
        setFocusable(false);
        showAtLocation(view, Gravity.END, 0, 0);
        //下面第一个方法需要在pop show之后调用
        getContentView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_VISIBLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setFocusable(true);
        // Needed so the focusable change made after showing takes effect.
        update();
    }

}
