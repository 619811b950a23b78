/*
 * Shows the edit and delete menu layout inside a bubble dialog and reports the tapped entry
 * through DelAndEditSelectListener. The constructor inflates the layout, adds it as content and
 * registers both entries on this class.
 */
package com.brirevia.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brirevia.app.R;
import com.syralio.oceans.dialog.ViewHolder;
import com.xujiaji.happybubble.BubbleDialog;

public class DelAndEditSelectDialog extends BubbleDialog implements View.OnClickListener{

    private DelAndEditSelectListener delAndEditSelectListener;
    private View tvEdit;
    private View tvDelete;
    private ViewHolder viewHolder;

    public DelAndEditSelectDialog(Context context) {

        super(context);

        calBar(true);

        View view = LayoutInflater.from(context).inflate(R.layout.class_table_del_edit_popwindow,
                null);

        addContentView(view);

        tvEdit = view.findViewById(R.id.tv_edit);
        tvDelete = view.findViewById(R.id.tv_delete);

        tvEdit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Every tap closes the dialog first, so it closes even when no listener is set.
        dismiss();
        switch (view.getId()){
            case R.id.tv_delete:
                if (delAndEditSelectListener != null){
                    delAndEditSelectListener.delete();
                }
                break;
            case R.id.tv_edit:
                if (delAndEditSelectListener != null){
                    delAndEditSelectListener.edit();
                }
                break;
            default:
                break;
        }
    }

    public void setDelAndEditSelectListener(DelAndEditSelectListener delAndEditSelectListener){
        this.delAndEditSelectListener = delAndEditSelectListener;
    }

    /**
     * edit is called for the tv_edit entry and delete for the tv_delete entry, both after the
     * dialog has been dismissed.
     */
    public interface DelAndEditSelectListener {

        void edit();
        void delete();// 删除功能
    }
}
