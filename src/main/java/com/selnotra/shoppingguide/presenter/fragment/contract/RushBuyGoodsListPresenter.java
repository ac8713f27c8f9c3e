package com.selnotra.shoppingguide.presenter.fragment.contract;

/**
 * The goods of a rush-buy session.
 */
public interface RushBuyGoodsListPresenter {
    void init();

    void loadGoodsList(int requestCode);

    void updatePosition(int position);
}
