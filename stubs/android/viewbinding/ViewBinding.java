// Stand-in for android.viewbinding.ViewBinding (artifact com.android.databinding:viewbinding, not
// served): ViewDataBinding of data binding 9.5.0 implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
