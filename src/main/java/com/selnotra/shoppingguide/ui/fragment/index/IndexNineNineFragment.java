/*
 * Hosts a tab strip and a ViewPager with two NineNineListFragment pages, built in initData from
 * the nine_nine_tab_name string array. BaseFragment's onCreateView sets the order: inflateLayout
 * creates rootView and stores the floating-button views in static fields, ButterKnife fills the
 * bound fields, then initData adds the tab layout and the pager adapter. Visibility changes set
 * the static tabActive flag and write start and end lines to StatLogger. onDestroyView releases
 * the views again.
 */
package com.selnotra.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.selnotra.shoppingguide.ui.fragment.NineNineListFragment;
import com.selnotra.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;
import com.selnotra.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.selnotra.shoppingguide.ui.widget.tablayout.TabIndicator;
import com.selnotra.shoppingguide.util.log.StatLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    private CustomTabLayout tabLayout;
    private String[] tabNames;
    private List<TabIndicator> tabItems = new ArrayList<>();
    /**
     * Static, so other classes can reach these views through the getters below without a reference
     * to this fragment. They are null until inflateLayout runs and again after onDestroyView, and
     * a second instance would overwrite them.
     */
    private static TextView currentNumText, totalNumText;
    /**
     * Starts false and is shared by every instance; it is true from onVisible until the next
     * onInvisible that follows a first showing.
     */
    public static boolean tabActive = false;
    private static LinearLayout floatNumLayout;
    private static LinearLayout toTopLayout;
    private static RelativeLayout floatButtonLayout;

    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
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

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }


    private BaseChildFragmentAdapter pagerAdapter;
    private List<BaseChildFragment> childFragments = new ArrayList<>();

    /**
     * Returns false only for the back key and true for every other key code; the event argument is
     * not read.
     */
    public static boolean shouldInterceptKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }

    public IndexNineNineFragment() {
    }

    /**
     * Stores the tag under the key "tag" in the arguments Bundle, which the framework keeps when
     * the fragment is recreated; this class never reads it back.
     */
    public static IndexNineNineFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // lazyLoaded turns true on the first showing, so the end log and the flag reset happen
        // only once the tab has been visible; a hide before any showing logs nothing.
        if (lazyLoaded) {
            StatLogger.log("STAT_LOG_TAG-END->tab_nine");
            tabActive = false;
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initData() {
        LayoutInflater flater = LayoutInflater.from(getActivity());

        // Inflated with attachToRoot false and then added by hand, so the tab layout becomes a
        // child of the bound tab FrameLayout, where the CustomTabLayout is then looked up.
        View tabUi = flater.inflate(R.layout.layout_indicator_tab_nine, tab, false);
        tab.addView(tabUi);
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);

        // Exactly two child lists. The string array needs at least two names or this throws
        // ArrayIndexOutOfBoundsException. Any extra name still gets a title and tab indicator, but
        // no page. A recreated view starts both lists again.
        childFragments.clear();
        tabItems.clear();
        childFragments.add(NineNineListFragment.newInstance(tabNames[0]));
        childFragments.add(NineNineListFragment.newInstance(tabNames[1]));

        // The pages are nested in this fragment, so the child fragment manager is used. The static
        // activity was set in BaseFragment.onCreateView just before initData, so it is this
        // fragment's host here.
        pagerAdapter = new BaseChildFragmentAdapter(getChildFragmentManager(), activity);
        List<String> titles = Arrays.asList(tabNames);
        pagerAdapter.setData(titles, childFragments);
        viewpager.setAdapter(pagerAdapter);

        // One indicator per title in array order, so indicator i lines up with page i of the
        // adapter.
        for (String tabTitle : titles) {
            TabIndicator tabItem = new TabIndicator();
            tabItem.setTitle(tabTitle);
            tabItems.add(tabItem);
        }
        tabLayout.setViewPager(viewpager, tabItems);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // pages neither is destroyed while swiping between them.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView already inflates, binds and runs initData; this binds the four fields
        // to the returned root once more.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        tabActive = true;
        StatLogger.log("STAT_LOG_TAG-START->tab_nine");
        NineNineListFragment.noOp();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound fields and lets go of the static views and, once this fragment's host
        // finishes, the static activity that the other tabs share; onCreateView sets them again.
        ButterKnife.unbind(this);
        currentNumText = totalNumText = null;
        floatNumLayout = toTopLayout = null;
        floatButtonLayout = null;
        if (activity == getActivity() && activity.isFinishing()) {
            activity = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart, onResume and onPause each write one tagged line through StatLogger after the
        // superclass call.
        StatLogger.log("STAT_LOG_TAG-onStart->tab_nine");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatLogger.log("STAT_LOG_TAG-onResume->tab_nine");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatLogger.log("STAT_LOG_TAG-onPause->tab_nine");
    }

}
