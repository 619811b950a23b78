/*
 * Keeps six TextViews in two-way sync with six ObservableField<String> values on an
 * AttendanceStatisticsStudentViewModel, and exposes the other views of the same layout as fields.
 * The constructor maps the inflated view tree into a 27-slot array, keeps typed references, then
 * calls invalidateAll to schedule the first executeBindings pass. One dirty bitmask, guarded by
 * the instance lock, is shared by every path. Field callbacks, setModel and invalidateAll set
 * bits, and executeBindings takes and clears them, re-reads only the fields those bits cover and
 * pushes their text into the views. Text edited in the views flows back through six inverse
 * listeners into the current model's fields, and those writes mark the same fields dirty again.
 */
package com.brirevia.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirevia.app.R;

public class ActivityAttendanceStaisticsSutdentLayoutBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings receives no include
     * information.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Views found by id take slots 7 to
        // 26. Slot 0 (the root) and slots 1 to 6 (the six two-way TextViews) are found by their
        // binding tags instead, so they are absent from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.attenInfoLayout, 8);
        sViewsWithIds.put(R.id.staImg, 9);
        sViewsWithIds.put(R.id.staNickName, 10);
        sViewsWithIds.put(R.id.staNumber, 11);
        sViewsWithIds.put(R.id.className, 12);
        sViewsWithIds.put(R.id.attenShowInterval, 13);
        sViewsWithIds.put(R.id.qingjiaLayoutClick, 14);
        sViewsWithIds.put(R.id.qingjiaTextClick, 15);
        sViewsWithIds.put(R.id.qingJiaList, 16);
        sViewsWithIds.put(R.id.attenChiDaoItemLayout, 17);
        sViewsWithIds.put(R.id.attenChiDaoItemText, 18);
        sViewsWithIds.put(R.id.chidaoList, 19);
        sViewsWithIds.put(R.id.attenKuangKeItemLayout, 20);
        sViewsWithIds.put(R.id.attenKuangKeItemText, 21);
        sViewsWithIds.put(R.id.kuangKeList, 22);
        sViewsWithIds.put(R.id.attenYiChangItemLayout, 23);
        sViewsWithIds.put(R.id.attenYiChangItemText, 24);
        sViewsWithIds.put(R.id.YiChangList, 25);
        sViewsWithIds.put(R.id.spread_pie_chart, 26);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView YiChangList;
    @NonNull
    public final android.widget.RelativeLayout attenChiDaoItemLayout;
    @NonNull
    public final android.widget.TextView attenChiDaoItemText;
    @NonNull
    public final android.widget.LinearLayout attenInfoLayout;
    @NonNull
    public final android.widget.RelativeLayout attenKuangKeItemLayout;
    @NonNull
    public final android.widget.TextView attenKuangKeItemText;
    @NonNull
    public final android.widget.TextView attenShowInterval;
    @NonNull
    public final android.widget.RelativeLayout attenYiChangItemLayout;
    @NonNull
    public final android.widget.TextView attenYiChangItemText;
    @NonNull
    public final android.support.v7.widget.RecyclerView chidaoList;
    @NonNull
    public final android.widget.TextView className;
    @NonNull
    public final android.support.v7.widget.RecyclerView kuangKeList;
    /**
     * Root LinearLayout from slot 0, kept private and not exposed like the other views; the
     * constructor clears its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView qingJiaList;
    @NonNull
    public final android.widget.RelativeLayout qingjiaLayoutClick;
    @NonNull
    public final android.widget.TextView qingjiaTextClick;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart spreadPieChart;
    /**
     * One of the six TextViews (slots 1 to 6) whose text is written by executeBindings and read
     * back by an inverse listener.
     */
    @NonNull
    public final android.widget.TextView staChiText;
    @NonNull
    public final com.renlavex.widget.RoundImageView staImg;
    @NonNull
    public final android.widget.TextView staKuangKeText;
    @NonNull
    public final android.widget.TextView staNickName;
    @NonNull
    public final android.widget.TextView staNumber;
    @NonNull
    public final android.widget.TextView staQingJiaText;
    @NonNull
    public final android.widget.TextView staShiJiText;
    @NonNull
    public final android.widget.TextView staYText;
    @NonNull
    public final android.widget.TextView staYiChangText;
    @NonNull
    public final com.syralio.oceans.widget.TopBar topBar;
    // variables
    @Nullable
    private com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel mModel;
    // listeners
    private android.databinding.InverseBindingListener staChiTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on staChiText. It copies the
        // current text into model.chidaoNumber and does nothing when no model is set or that field
        // is null. The set call reaches onFieldChange as local field 4, marks bit 0x10 and
        // schedules a rebind. That rebind pushes the same string back into the view, which
        // TextViewBindingAdapter.setText skips when the text is unchanged, so the round trip stops
        // there.
        @Override
        public void onChange() {
            // Inverse of model.chidaoNumber.get()
            //         is model.chidaoNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(staChiText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.chidaoNumber != null
            boolean modelChidaoNumberJavaLangObjectNull = false;
            // model.chidaoNumber
            android.databinding.ObservableField<java.lang.String> modelChidaoNumber = null;
            // model
            com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel model = mModel;



            // Both checks run against the model captured above, so they and the write use the same
            // model object.
            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelChidaoNumber = model.chidaoNumber;

                modelChidaoNumberJavaLangObjectNull = ((modelChidaoNumber) != (null));
                if (modelChidaoNumberJavaLangObjectNull) {


                    // The view text is stored as is: an empty view stores an empty string, not
                    // null.
                    modelChidaoNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the staChiText listener, for staKuangKeText and model.kuangkeNumber,
     * which is local field 1 and dirty bit 0x2.
     */
    private android.databinding.InverseBindingListener staKuangKeTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.kuangkeNumber.get()
            //         is model.kuangkeNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(staKuangKeText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.kuangkeNumber != null
            boolean modelKuangkeNumberJavaLangObjectNull = false;
            // model
            com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel model = mModel;
            // model.kuangkeNumber
            android.databinding.ObservableField<java.lang.String> modelKuangkeNumber = null;



            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelKuangkeNumber = model.kuangkeNumber;

                modelKuangkeNumberJavaLangObjectNull = ((modelKuangkeNumber) != (null));
                if (modelKuangkeNumberJavaLangObjectNull) {


                    modelKuangkeNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for staQingJiaText and model.qingjiaNumber, which is local field 2 and dirty
     * bit 0x4.
     */
    private android.databinding.InverseBindingListener staQingJiaTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.qingjiaNumber.get()
            //         is model.qingjiaNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(staQingJiaText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.qingjiaNumber != null
            boolean modelQingjiaNumberJavaLangObjectNull = false;
            // model
            com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel model = mModel;
            // model.qingjiaNumber
            android.databinding.ObservableField<java.lang.String> modelQingjiaNumber = null;



            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelQingjiaNumber = model.qingjiaNumber;

                modelQingjiaNumberJavaLangObjectNull = ((modelQingjiaNumber) != (null));
                if (modelQingjiaNumberJavaLangObjectNull) {


                    modelQingjiaNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for staShiJiText and model.shijiNumber, which is local field 0 and dirty bit
     * 0x1.
     */
    private android.databinding.InverseBindingListener staShiJiTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.shijiNumber.get()
            //         is model.shijiNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(staShiJiText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.shijiNumber != null
            boolean modelShijiNumberJavaLangObjectNull = false;
            // model.shijiNumber
            android.databinding.ObservableField<java.lang.String> modelShijiNumber = null;
            // model
            com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel model = mModel;



            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelShijiNumber = model.shijiNumber;

                modelShijiNumberJavaLangObjectNull = ((modelShijiNumber) != (null));
                if (modelShijiNumberJavaLangObjectNull) {


                    modelShijiNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for staYText and model.yNumber, which is local field 3 and dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener staYTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.yNumber.get()
            //         is model.yNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(staYText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.yNumber != null
            boolean modelYNumberJavaLangObjectNull = false;
            // model
            com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel model = mModel;
            // model.yNumber
            android.databinding.ObservableField<java.lang.String> modelYNumber = null;



            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                // Tests the field on the model before copying it to the local; the write reaches
                // the same ObservableField as in the other listeners.
                modelYNumberJavaLangObjectNull = ((model.yNumber) != (null));
                if (modelYNumberJavaLangObjectNull) {


                    modelYNumber = model.yNumber;

                    modelYNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for staYiChangText and model.YiChangNumber, which is local field 5 and dirty
     * bit 0x20.
     */
    private android.databinding.InverseBindingListener staYiChangTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.YiChangNumber.get()
            //         is model.YiChangNumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(staYiChangText);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.YiChangNumber != null
            boolean modelYiChangNumberJavaLangObjectNull = false;
            // model
            com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel model = mModel;
            // model.YiChangNumber
            android.databinding.ObservableField<java.lang.String> modelYiChangNumber = null;



            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelYiChangNumber = model.YiChangNumber;

                modelYiChangNumberJavaLangObjectNull = ((modelYiChangNumber) != (null));
                if (modelYiChangNumberJavaLangObjectNull) {


                    modelYiChangNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 6 passed to the superclass is the number of observable slots this binding tracks,
     * matching local field ids 0 to 5 in onFieldChange and in the updateRegistration calls.
     */
    public ActivityAttendanceStaisticsSutdentLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // Walks the tree under root once and fills a 27-slot array: indices from sViewsWithIds for
        // views with ids, and indices taken from binding tags for slots 0 to 6. The casts below
        // depend on each slot holding a view of the declared type.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.YiChangList = (android.support.v7.widget.RecyclerView) bindings[25];
        this.attenChiDaoItemLayout = (android.widget.RelativeLayout) bindings[17];
        this.attenChiDaoItemText = (android.widget.TextView) bindings[18];
        this.attenInfoLayout = (android.widget.LinearLayout) bindings[8];
        this.attenKuangKeItemLayout = (android.widget.RelativeLayout) bindings[20];
        this.attenKuangKeItemText = (android.widget.TextView) bindings[21];
        this.attenShowInterval = (android.widget.TextView) bindings[13];
        this.attenYiChangItemLayout = (android.widget.RelativeLayout) bindings[23];
        this.attenYiChangItemText = (android.widget.TextView) bindings[24];
        this.chidaoList = (android.support.v7.widget.RecyclerView) bindings[19];
        this.className = (android.widget.TextView) bindings[12];
        this.kuangKeList = (android.support.v7.widget.RecyclerView) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // each tag-found view below.
        this.mboundView0.setTag(null);
        this.qingJiaList = (android.support.v7.widget.RecyclerView) bindings[16];
        this.qingjiaLayoutClick = (android.widget.RelativeLayout) bindings[14];
        this.qingjiaTextClick = (android.widget.TextView) bindings[15];
        this.spreadPieChart = (com.github.mikephil.charting.charts.PieChart) bindings[26];
        this.staChiText = (android.widget.TextView) bindings[4];
        this.staChiText.setTag(null);
        this.staImg = (com.renlavex.widget.RoundImageView) bindings[9];
        this.staKuangKeText = (android.widget.TextView) bindings[5];
        this.staKuangKeText.setTag(null);
        this.staNickName = (android.widget.TextView) bindings[10];
        this.staNumber = (android.widget.TextView) bindings[11];
        this.staQingJiaText = (android.widget.TextView) bindings[3];
        this.staQingJiaText.setTag(null);
        this.staShiJiText = (android.widget.TextView) bindings[2];
        this.staShiJiText.setTag(null);
        this.staYText = (android.widget.TextView) bindings[1];
        this.staYText.setTag(null);
        this.staYiChangText = (android.widget.TextView) bindings[6];
        this.staYiChangText.setTag(null);
        this.topBar = (com.syralio.oceans.widget.TopBar) bindings[7];
        // Associates this binding with the root view so that later lookups from the root find it.
        setRootTag(root);
        // Sets the full-refresh bit 0x80 and schedules a rebind, so the first executeBindings
        // reads all six fields and installs the six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 is part of every test in executeBindings, so a
                // full refresh covers any bits it replaces. It also replaces the all-ones value
                // the field starts with.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new model or a full refresh, counts as pending
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 9, so a caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 9: id of the "model" variable
        if (9 == variableId) {
            setModel((com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel Model) {
        // Stores the model before setting bit 0x40. Every read block tests 0x40, so all six fields
        // are re-read from the new model. The watcher block tests only 0x80, so the existing
        // watchers stay; they read mModel when they fire and so follow the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding that variable 9 (model) changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // handles one field of the current model. A handler returns true only when it set a dirty
        // bit, and that true result is what leads the superclass to request a rebind. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShijiNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelKuangkeNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelQingjiaNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelYNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelChidaoNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelYiChangNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShijiNumber(android.databinding.ObservableField<java.lang.String> ModelShijiNumber, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the
            // field dirty. Any other id returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the shijiNumber handler, but sets bit 0x2 for kuangkeNumber.
     */
    private boolean onChangeModelKuangkeNumber(android.databinding.ObservableField<java.lang.String> ModelKuangkeNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the shijiNumber handler, but sets bit 0x4 for qingjiaNumber.
     */
    private boolean onChangeModelQingjiaNumber(android.databinding.ObservableField<java.lang.String> ModelQingjiaNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the shijiNumber handler, but sets bit 0x8 for yNumber.
     */
    private boolean onChangeModelYNumber(android.databinding.ObservableField<java.lang.String> ModelYNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the shijiNumber handler, but sets bit 0x10 for chidaoNumber.
     */
    private boolean onChangeModelChidaoNumber(android.databinding.ObservableField<java.lang.String> ModelChidaoNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the shijiNumber handler, but sets bit 0x20 for YiChangNumber.
     */
    private boolean onChangeModelYiChangNumber(android.databinding.ObservableField<java.lang.String> ModelYiChangNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, then works on the copy without it. A field
        // that changes while the views are being updated sets a new bit and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelChidaoNumberGet = null;
        com.brirevia.app.ui.attendance.AttendanceStatisticsStudentViewModel model = mModel;
        java.lang.String modelKuangkeNumberGet = null;
        android.databinding.ObservableField<java.lang.String> modelChidaoNumber = null;
        android.databinding.ObservableField<java.lang.String> modelKuangkeNumber = null;
        java.lang.String modelQingjiaNumberGet = null;
        android.databinding.ObservableField<java.lang.String> modelQingjiaNumber = null;
        android.databinding.ObservableField<java.lang.String> modelShijiNumber = null;
        java.lang.String modelShijiNumberGet = null;
        java.lang.String modelYiChangNumberGet = null;
        java.lang.String modelYNumberGet = null;
        android.databinding.ObservableField<java.lang.String> modelYNumber = null;
        android.databinding.ObservableField<java.lang.String> modelYiChangNumber = null;

        // 0xff covers all eight flags, so any pending bit starts the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the shijiNumber bit 0x1 plus the new-model bit 0x40 plus the full-refresh
            // bit 0x80. For example, if only shijiNumber.set was called, the flags are 0x1, so
            // only this block and the staShiJiText update run. After setModel the flags include
            // 0x40, so all six blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.shijiNumber
                        modelShijiNumber = model.shijiNumber;
                    }
                    // Points observable slot 0 at the field just read, which may belong to a new
                    // model, so its later set calls reach onFieldChange as case 0. With no model
                    // or no field, null is registered and the text below stays null.
                    updateRegistration(0, modelShijiNumber);


                    if (modelShijiNumber != null) {
                        // read model.shijiNumber.get()
                        modelShijiNumberGet = modelShijiNumber.get();
                    }
            }
            // 0xc2 is the kuangkeNumber bit plus the new-model and full-refresh bits; this block
            // uses slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.kuangkeNumber
                        modelKuangkeNumber = model.kuangkeNumber;
                    }
                    updateRegistration(1, modelKuangkeNumber);


                    if (modelKuangkeNumber != null) {
                        // read model.kuangkeNumber.get()
                        modelKuangkeNumberGet = modelKuangkeNumber.get();
                    }
            }
            // 0xc4 is the qingjiaNumber bit plus the new-model and full-refresh bits; this block
            // uses slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.qingjiaNumber
                        modelQingjiaNumber = model.qingjiaNumber;
                    }
                    updateRegistration(2, modelQingjiaNumber);


                    if (modelQingjiaNumber != null) {
                        // read model.qingjiaNumber.get()
                        modelQingjiaNumberGet = modelQingjiaNumber.get();
                    }
            }
            // 0xc8 is the yNumber bit plus the new-model and full-refresh bits; this block uses
            // slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.yNumber
                        modelYNumber = model.yNumber;
                    }
                    updateRegistration(3, modelYNumber);


                    if (modelYNumber != null) {
                        // read model.yNumber.get()
                        modelYNumberGet = modelYNumber.get();
                    }
            }
            // 0xd0 is the chidaoNumber bit plus the new-model and full-refresh bits; this block
            // uses slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.chidaoNumber
                        modelChidaoNumber = model.chidaoNumber;
                    }
                    updateRegistration(4, modelChidaoNumber);


                    if (modelChidaoNumber != null) {
                        // read model.chidaoNumber.get()
                        modelChidaoNumberGet = modelChidaoNumber.get();
                    }
            }
            // 0xe0 is the YiChangNumber bit plus the new-model and full-refresh bits; this block
            // uses slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.YiChangNumber
                        modelYiChangNumber = model.YiChangNumber;
                    }
                    updateRegistration(5, modelYiChangNumber);


                    if (modelYiChangNumber != null) {
                        // read model.YiChangNumber.get()
                        modelYiChangNumberGet = modelYiChangNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Uses the same mask as the read block, so the view is written only in a pass that
            // also read the value; a null value is passed on as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.staChiText, modelChidaoNumberGet);
        }
        // Runs only on a full refresh, which is the first pass after the constructor or any later
        // invalidateAll. The before, on and after callbacks are null, so each watcher only
        // forwards changes to its inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.staChiText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staChiTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.staKuangKeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staKuangKeTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.staQingJiaText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staQingJiaTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.staShiJiText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staShiJiTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.staYText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staYTextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.staYiChangText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staYiChangTextandroidTextAttrChanged);
        }
        // The view updates below mirror the read masks, so each TextView is written only when its
        // own field, the model or a full refresh is dirty.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.staKuangKeText, modelKuangkeNumberGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.staQingJiaText, modelQingjiaNumberGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.staShiJiText, modelShijiNumberGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.staYText, modelYNumberGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.staYiChangText, modelYiChangNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component; otherwise the same as the four-argument inflate.
     */
    @NonNull
    public static ActivityAttendanceStaisticsSutdentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given parent and attach flag, and receives the
     * binding for the layout's root.
     */
    @NonNull
    public static ActivityAttendanceStaisticsSutdentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAttendanceStaisticsSutdentLayoutBinding>inflate(inflater, com.brirevia.app.R.layout.activity_attendance_staistics_sutdent_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceStaisticsSutdentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root must
     * carry this layout's tag.
     */
    @NonNull
    public static ActivityAttendanceStaisticsSutdentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirevia.app.R.layout.activity_attendance_staistics_sutdent_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceStaisticsSutdentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceStaisticsSutdentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Any other view, including one with no tag,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_attendance_staistics_sutdent_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding pass.
        return new ActivityAttendanceStaisticsSutdentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.shijiNumber
        flag 1 (0x2L): model.kuangkeNumber
        flag 2 (0x4L): model.qingjiaNumber
        flag 3 (0x8L): model.yNumber
        flag 4 (0x10L): model.chidaoNumber
        flag 5 (0x20L): model.YiChangNumber
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
