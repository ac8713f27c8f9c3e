package com.selnotra.shoppingguide.presenter.fragment.contract;

/**
 * The personal tab.
 */
public interface PersonalPresenter {
    /** Shows the cache size, the version name and whether the server has a newer version. */
    void loadPersonalData();

    void clearCache();

    void share();

    void checkUpdate();

    /** 20005 browse history, 20006 suggestions, 20007 customer service, 20008 about us. */
    void openPersonalPage(int pageCode);

    /** 30001 cart, 30002 orders, 30003 logistics, 30004 after-sale. */
    void openTradePage(int pageCode);
}
