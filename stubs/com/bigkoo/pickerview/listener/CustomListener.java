// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): called with the custom
// layout's root once the picker has inflated it.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
