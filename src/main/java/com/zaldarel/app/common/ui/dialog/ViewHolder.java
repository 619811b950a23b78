/*
 * Wraps one root view and caches its children by id, so repeated lookups from a dialog's
 * convertView skip findViewById. It also provides shortcuts for the common setters the dialogs
 * use.
 */
package com.zaldarel.app.common.ui.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {

    /**
     * Maps view id to the view found under convertView.
     */
    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int res){
        View view = views.get(res);
        if(view == null) {
            view = convertView.findViewById(res);
            views.put(res, view);
        }
        return (T) view;
    }

    public void setBackgroundColor(int res, int color) {
        getView(res).setBackgroundColor(color);
    }

    public void setBackgroundResource(int res, int backgroundRes) {
        getView(res).setBackgroundResource(backgroundRes);
    }

    public void setOnClickListener(int res, View.OnClickListener onClickListener) {
        getView(res).setOnClickListener(onClickListener);
    }

    /**
     * The view with this id must be a TextView or a subclass of it, or the cast throws.
     */
    public void setText(int res, CharSequence text) {
        ((TextView)getView(res)).setText(text);
    }

    public void setTextColor(int res, int color) {
        ((TextView)getView(res)).setTextColor(color);
    }

    public void setVisibility(int res, int visibility) {
        getView(res).setVisibility(visibility);
    }
}
