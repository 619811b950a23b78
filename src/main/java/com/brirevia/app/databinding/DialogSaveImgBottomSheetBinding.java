/*
 * Wraps the save-image bottom sheet layout. Its static inflate and bind methods produce an
 * instance whose constructor maps the inflated tree once and keeps the NestedScrollView root and
 * two TextViews. No variable or expression is bound, so the dirty-flag cycle runs empty. The
 * constructor calls invalidateAll, which marks a pass as pending and requests a rebind, and
 * executeBindings later clears that flag without touching any view.
 */
package com.brirevia.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirevia.app.R;

public class DialogSaveImgBottomSheetBinding extends ViewDataBinding {
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the two ids take slots 1 and 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_tv_yes, 1);
        sViewsWithIds.put(R.id.dialog_tv_cancel, 2);
    }
    @NonNull
    public final TextView dialogTvCancel;
    @NonNull
    public final TextView dialogTvYes;
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * Starts with all bits set so a new binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1; it is only read or written under the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSaveImgBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped text views. The casts below depend on these
        // slot numbers matching the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogTvCancel = (TextView) bindings[2];
        this.dialogTvYes = (TextView) bindings[1];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the root's tag after mapping; bind has already checked it against this layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings resets the flags, because nothing
        // else here sets them to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSaveImgBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSaveImgBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSaveImgBottomSheetBinding)DataBindingUtil.<DialogSaveImgBottomSheetBinding>inflate(inflater, R.layout.dialog_save_img_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSaveImgBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSaveImgBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check applies.
        return bind(inflater.inflate(R.layout.dialog_save_img_bottom_sheet, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSaveImgBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSaveImgBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, such as a root whose tag is null or names
        // another layout, with a RuntimeException that shows the tag it found.
        if (!"layout/dialog_save_img_bottom_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSaveImgBottomSheetBinding(bindingComponent, view);
    }

}
