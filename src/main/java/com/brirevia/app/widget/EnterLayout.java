package com.brirevia.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirevia.app.R;

/**
 * One row of a form: the subject on the left, the content (or its hint) on the right and, when
 * the row opens a picker, an arrow after it. Rows are clicked as a whole.
 */
public class EnterLayout extends LinearLayout {

    private final TextView subjectView;
    private final TextView contentView;

    public EnterLayout(Context context) {
        this(context, null);
    }

    public EnterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EnterLayout);
        String subject = a.getString(R.styleable.EnterLayout_el_subject);
        String content = a.getString(R.styleable.EnterLayout_el_content);
        String hint = a.getString(R.styleable.EnterLayout_el_hint);
        boolean showArrow = a.getBoolean(R.styleable.EnterLayout_el_showArrow, true);
        a.recycle();

        subjectView = new TextView(context);
        subjectView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        subjectView.setTextColor(Color.parseColor("#333333"));
        subjectView.setText(subject);
        addView(subjectView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setHintTextColor(Color.parseColor("#bbbbbb"));
        contentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        contentView.setSingleLine(true);
        contentView.setText(content);
        contentView.setHint(hint);
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        if (showArrow) {
            TextView arrow = new TextView(context);
            arrow.setText("\u203A");
            arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            arrow.setTextColor(Color.parseColor("#bbbbbb"));
            arrow.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
            addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public String getSubject() {
        return subjectView.getText().toString();
    }

    /**
     * The content text, never null ("" when empty).
     */
    public String getContent() {
        return contentView.getText().toString();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
