/*
 * Bubble popup menu with three actions, revoke delete, edit and delete. Each action closes the
 * popup and is then forwarded to a Listener. setMenuStatus chooses, by a type number, which
 * actions and divider lines are visible.
 */
package com.brirevia.app.ui.guidance.guidance.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.brirevia.app.R;
import com.syralio.oceans.dialog.ViewHolder;
import com.xujiaji.happybubble.BubbleDialog;

public class GuidanceListMenuDialog extends BubbleDialog implements View.OnClickListener {

    private ViewHolder viewHolder;
    private View tvRevokeDelete;
    private View line1;
    private View tvEdit;
    private View line2;
    private View tvDelete;

    private Listener listener;
    /**
     * Inflates the menu layout into the bubble and binds the three actions to onClick. The two
     * divider views are kept only for setMenuStatus.
     */
    public GuidanceListMenuDialog(Context context) {
        super(context);
        calBar(true);
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_guidance_list_menu, null);
        addContentView(content);

        tvRevokeDelete = content.findViewById(R.id.tv_revoke_delete);
        line1 = content.findViewById(R.id.line1);
        tvEdit = content.findViewById(R.id.tv_edit);
        line2 = content.findViewById(R.id.line2);
        tvDelete = content.findViewById(R.id.tv_delete);

        tvEdit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvRevokeDelete.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Any click dismisses the popup first. With no listener set, the click does nothing more.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_revoke_delete:
                if (listener != null) {
                    listener.revokeDelete();
                }
                break;

            case R.id.tv_delete:
                if (listener != null) {
                    listener.delete();
                }
                break;

            case R.id.tv_edit:
                if (listener != null) {
                    listener.edit();
                }
                break;
        }
    }

    /**
     * Type 1 shows only delete. Type 2 adds revoke delete, with line1 between the two. Type 3
     * shows all three actions and both lines. Any other value leaves the current visibility
     * unchanged, which on a first call is the layout's own state.
     */
    public void setMenuStatus(int type) {
        switch (type) {
            case 1: {
                tvRevokeDelete.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);

                line1.setVisibility(View.GONE);

                tvDelete.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                break;
            }
            case 2: {
                tvRevokeDelete.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.GONE);

                line1.setVisibility(View.VISIBLE);

                tvDelete.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);

                break;
            }
            case 3: {
                tvRevokeDelete.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);

                line1.setVisibility(View.VISIBLE);

                tvDelete.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                break;

            }

        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three menu actions; each runs after the popup has been dismissed.
     */
    public interface Listener {

        void revokeDelete();
        void delete();
        void edit();
    }
}
