// Stand-in for Android-PickerView 4.x's wheel module (com.contrarywind, not served): an option item
// that gives the text the options picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
