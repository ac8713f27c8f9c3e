package com.selnotra.shoppingguide.presenter.fragment.contract;

/**
 * A category page of the today tab: its header picture, its order views and its goods.
 */
public interface TodayCategoryPresenter {
    void initRecyclerView();

    void initOrderView();

    void requestGoodsList(int requestCode);

    void updateFloatButton(int position);
}
