package com.brirevia.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An item of the card record picker: the text it shows.
 */
public class CardBean implements IPickerViewData {
    private String name;

    public CardBean(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
