/*
 * Binding adapter for RecyclerView that declares stable item ids when it is built.
 */
package com.brirevia.app.widget.hdrecycler;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HDBindingRecyclerViewAdapter<T> extends BindingRecyclerViewAdapter<T> {

    public HDBindingRecyclerViewAdapter() {
        setHasStableIds(true);
    }
}
