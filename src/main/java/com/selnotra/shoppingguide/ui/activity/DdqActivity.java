/*
 * Builds the rush-buy screen from the ddq_session_name array, with one tab indicator and one
 * RushBuyGoodsListFragment per name, feeding a pager and a CustomTabLayout, and adds a banner
 * filled from the server. onCreate stores the float-button views in static fields, and the static
 * getters hand them out. The fields hold the views of whichever DdqActivity ran onCreate last. The
 * banner is loaded after the tabs are in place and hides itself if the request fails.
 */
package com.selnotra.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.a.a_2;
import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.adapter.holder.DdqBannerHolder;
import com.selnotra.shoppingguide.model.DdqBannerBean;
import com.selnotra.shoppingguide.network.ApiClient;
import com.selnotra.shoppingguide.ui.fragment.RushBuyGoodsListFragment;
import com.selnotra.shoppingguide.ui.widget.HackyViewPager;
import com.selnotra.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.selnotra.shoppingguide.ui.widget.tablayout.TabIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rush-buy screen: the rush-buy banners, then a tab per session over a pager of its goods. Its
 * float button, which every session's list uses, is reached through the static getters.
 */
public class DdqActivity extends FragmentActivity {
    /**
     * These are static, so they stay null until some instance has run onCreate, and each later
     * onCreate replaces them.
     */
    private static RelativeLayout floatButtonLayout;
    private static LinearLayout floatNumLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout toTopLayout;

    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        floatButtonLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);

        // The session names serve as both the tab titles and the pager's titles, and their order
        // is the page order: name i is page i.
        String[] sessions = getResources().getStringArray(R.array.ddq_session_name);
        List<TabIndicator> indicators = new ArrayList<>();
        List<RushBuyGoodsListFragment> pages = new ArrayList<>();
        for (String session : sessions) {
            TabIndicator indicator = new TabIndicator();
            indicator.setTitle(session);
            indicators.add(indicator);
            // The page gets the same indicator object that its tab shows.
            pages.add(RushBuyGoodsListFragment.newInstance(indicator));
        }
        HackyViewPager viewPager = (HackyViewPager) findViewById(R.id.viewpager_ddq);
        BaseChildFragmentAdapter adapter = new BaseChildFragmentAdapter(getSupportFragmentManager(), this);
        // Titles and pages are parallel lists of equal length, since the same loop builds both.
        adapter.setData(Arrays.asList(sessions), pages);
        viewPager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.tab_ddq)).setViewPager(viewPager, indicators);
        // Runs after the pager and tabs are set up. The request answers later, and its callbacks
        // use the banner view found there.
        loadBanner();
    }

    private void loadBanner() {
        final ConvenientBanner banner = (ConvenientBanner) findViewById(R.id.banner_ddq);
        // DdqBannerBean::new is the way ApiClient is given to make each banner bean from the
        // answer.
        ApiClient.banners(this, "rush", DdqBannerBean::new, new ApiClient.Callback<List<DdqBannerBean>>() {
            @Override
            public void onSuccess(List<DdqBannerBean> banners) {
                // Looping is on only for two or more banners, so a list of size 1 gives
                // setCanLoop(false).
                banner.setCanLoop(banners.size() > 1);
                // Centers the page indicator and gives it the two dot drawables, the normal one
                // first and the selected one second.
                banner.a(ConvenientBanner.b_2.CENTER_HORIZONTAL)
                        .a(new int[]{R.drawable.shape_oval_radius_ad_normal, R.drawable.shape_oval_radius_ad_selected});
                // The creator returns a fresh DdqBannerHolder each time the banner asks, and the
                // banner list is passed with it.
                banner.a(new a_2() {
                    @Override
                    public Object a() {
                        DdqBannerHolder holder = new DdqBannerHolder();
                        // The listener body is empty, so a tap on a banner has no effect beyond
                        // reaching it.
                        holder.setListener(new DdqBannerHolder.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                            }
                        });
                        return holder;
                    }
                }, banners);
            }

            @Override
            public void onFailure(Exception error) {
                // GONE removes the banner from layout, so it takes no space.
                banner.setVisibility(View.GONE);
            }
        });
    }
}
