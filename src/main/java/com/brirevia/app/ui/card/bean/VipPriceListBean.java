package com.brirevia.app.ui.card.bean;

/**
 * One VIP package of the card (CardMember): its name and its price.
 */
public class VipPriceListBean {

    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
