package com.brirevia.app.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * An item of the card record picker: the text it shows, which is what makes two items equal.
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

    @Override
    public boolean equals(Object o) {
        return o instanceof CardBean && java.util.Objects.equals(name, ((CardBean) o).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }
}
