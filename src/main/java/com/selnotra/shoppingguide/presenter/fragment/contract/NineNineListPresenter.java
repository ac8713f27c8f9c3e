package com.selnotra.shoppingguide.presenter.fragment.contract;

/**
 * The goods of a 9.9 page.
 */
public interface NineNineListPresenter {
    void init();

    void loadGoodsList(int requestCode);

    void updatePosition(int position);
}
