package com.selnotra.shoppingguide.presenter.fragment.contract;

/**
 * The today's-new page: its banner, today's goods and, on demand, yesterday's.
 */
public interface NewsArrivalPresenter {
    void initRecyclerView();

    void requestNewsList();

    void updateFloatButton(int position);
}
