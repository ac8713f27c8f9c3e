package com.selnotra.shoppingguide.presenter.index;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.model.CategoryBean;
import com.selnotra.shoppingguide.model.db.Ad_Popularize_Data;
import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.selnotra.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.selnotra.shoppingguide.ui.fragment.view.TabPageViews;
import com.selnotra.shoppingguide.ui.widget.tablayout.TabIndicator;
import com.selnotra.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The today tab: its pages (today's new, then a page per category of the server), their tabs and
 * deploy grid, the title, the search entry and the float ad.
 */
public class IndexPresenter {
    private final TabPageViews views;
    /** The titles of the pages shown; null until pages are built, or after initTabs. */
    private List<String> titles;

    public IndexPresenter(TabPageViews views) {
        this.views = views;
        views.getTopLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPageData();
            }
        });
    }

    /** Forgets the pages shown, so that the next load builds them anew. */
    public void initTabs() {
        titles = null;
    }

    /**
     * Asks for the categories; pages are built when their titles differ from those shown. A
     * failure shows the error view, whose button asks again.
     */
    public void loadPageData() {
        ApiClient.categories(views.getHostActivity(), new ApiClient.Callback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> categories) {
                if (!shown()) {
                    return;
                }
                views.getTopLayout().setVisibility(View.GONE);
                List<String> newTitles = new ArrayList<>();
                List<Fragment> pages = new ArrayList<>();
                newTitles.add(views.getHostActivity().getString(R.string.today_new));
                pages.add(TodayNewsArrivalFragment.newInstance(newTitles.get(0), views.getFragment()));
                for (CategoryBean category : categories) {
                    newTitles.add(category.getTitle());
                    pages.add(TodayCategoryFragment.newInstance(category.getTitle(), category.getId()));
                }
                if (!newTitles.equals(titles)) {
                    showPages(newTitles, pages);
                }
            }

            @Override
            public void onFailure(Exception error) {
                if (shown()) {
                    views.getTopLayout().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showPages(List<String> newTitles, List<Fragment> pages) {
        titles = newTitles;
        BaseChildFragmentAdapter adapter = new BaseChildFragmentAdapter(
                views.getFragment().getChildFragmentManager(), views.getHostActivity());
        adapter.setData(titles, pages);
        views.getViewPager().setAdapter(adapter);
        List<TabIndicator> indicators = new ArrayList<>();
        for (String title : titles) {
            TabIndicator indicator = new TabIndicator();
            indicator.setTitle(title);
            indicators.add(indicator);
        }
        views.getTabLayout().setViewPager(views.getViewPager(), indicators);
    }

    /** Shows the first page. */
    public void refreshPages() {
        views.getViewPager().setCurrentItem(0);
    }

    public void initTitle() {
        views.getTabText().setText(R.string.search_hint);
    }

    /** Shows the float ad's picture, whose tap opens its link; no ad hides the float view. */
    public void loadFloatAd() {
        ApiClient.floatAd(views.getHostActivity(), new ApiClient.Callback<Ad_Popularize_Data>() {
            @Override
            public void onSuccess(final Ad_Popularize_Data ad) {
                if (!shown()) {
                    return;
                }
                if (ad == null) {
                    views.getDragFloatView().setVisibility(View.GONE);
                    return;
                }
                views.getDragFloatView().setVisibility(View.VISIBLE);
                ImageLoader.loadImage(views.getHostActivity(), ad.getImg_url(), views.getTopIcon());
                views.getTopIcon().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(ad.getLink());
                    }
                });
            }

            @Override
            public void onFailure(Exception error) {
                if (shown()) {
                    views.getDragFloatView().setVisibility(View.GONE);
                }
            }
        });
    }

    /** The deploy grid lists the pages' titles. */
    public void loadDeployGrid() {
        views.getGridView().setAdapter(new ArrayAdapter<>(views.getHostActivity(),
                R.layout.item_deploy_grid, titles != null ? titles : new ArrayList<String>()));
    }

    public void toSearch() {
        open(views.getHostActivity().getString(R.string.link_search));
    }

    /** False once the tab's views are gone, as an answer may come after that. */
    private boolean shown() {
        return views.getTopLayout() != null;
    }

    private void open(String link) {
        Activity activity = views.getHostActivity();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
