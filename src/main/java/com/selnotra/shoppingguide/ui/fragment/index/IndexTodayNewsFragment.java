/*
 * Runs the home page's today tab: it inflates a paged layout and exposes its views to an
 * IndexPresenter through the TabPageViews getters. It also drives a drop-down grid of page titles
 * that switches the pager. Views arrive by two paths: annotated fields filled by ButterKnife.bind
 * in onCreateView, and static fields looked up in inflateLayout. The presenter, pager, popup
 * views, popState and animations are static and shared by every instance. The static helpers
 * refreshData, refreshAll and handleBackKey therefore need a layout inflated and initViews run
 * before they are called.
 */
package com.selnotra.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.presenter.index.IndexPresenter;
import com.selnotra.shoppingguide.ui.fragment.view.TabPageViews;
import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;
import com.selnotra.shoppingguide.ui.widget.DragFloatView;
import com.selnotra.shoppingguide.ui.widget.HackyViewPager;
import com.selnotra.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.selnotra.shoppingguide.util.log.StatLogger;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 首页功能：今日热搜
 */

public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TabPageViews {

    /**
     * Annotated fields are filled by ButterKnife.bind in onCreateView and set to null by unbind in
     * onDestroyView.
     */
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_search_rec)
    LinearLayout linearTitleTodayRec;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    /**
     * Static views are assigned in inflateLayout, so each newly inflated instance overwrites them.
     * Static members such as toggleDeployPop reach them without a fragment reference.
     */
    private static LinearLayout linearTitleTodayNew;//最新
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;
    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;
    public static HackyViewPager viewPager;
    private static LinearLayout layoutTodayPop;
    private static ImageView imgTodayDeploy;
    private static GridView gridTodayDeployPop;
    private static TextView tvTodayChoseType;
    private CustomTabLayout customTabLayout;//tab
    /**
     * Created in initViews. refreshData, refreshAll, initDeployGrid, onSearchClick and initData
     * all call through it.
     */
    private static IndexPresenter presenter;
    /**
     * Set to 1 when the popup is shown and 0 when it is hidden. The deploy click reads it to
     * choose whether to open or close the popup.
     */
    private static int popState;
    /**
     * Replaced on every toggle. toggleDeployPop calls reset on the previous instance, and the
     * deploy click assigns one before its first toggle.
     */
    private static Animation rotateAnimation;
    private static Animation gridAnimation;
    private static Animation layoutDismissAnimation;
    private static View viewPopClose;
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum;//浮动按钮中该切换视图及返回顶部功能 代表浮动按钮的布局
    private static TextView tvFloatBtnNumCurrent;//当前数字
    private static TextView tvFloatBtnNumTotal;//总数字
    private static LinearLayout linearFloatBtnToTop;//返回顶部
    private static View viewCutLine;

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Reloads page data only. refreshAll instead rebuilds the tabs, then reloads the data, then
     * refreshes the pages, in that order.
     */
    public static void refreshData() {
        presenter.loadPageData();
    }

    public static void refreshAll() {
        presenter.initTabs();
        presenter.loadPageData();
        presenter.refreshPages();
    }

    /**
     * Closes the popup first, then smooth-scrolls the pager to the chosen page.
     */
    private void selectPage(int pageIndex) {
        toggleDeployPop(false);
        viewPager.setCurrentItem(pageIndex, true);
    }

    /**
     * Returns true when the back key closes a visible popup, so the caller treats the key as
     * consumed. Returns false when no popup is showing, so normal back handling goes on. Any other
     * key code returns true.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutTodayPop.isShown()) {
                toggleDeployPop(false);
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs each time the popup opens from state 0, so the grid is reloaded and the listener
     * replaced every time. A grid position maps directly to a pager index: tapping the third cell
     * (position 2) shows page 2 and hides the float button.
     */
    private void initDeployGrid() {//加载分页的标题，用于点击切换tab
        presenter.loadDeployGrid();
//        布局切换事件处理
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Records the search stat event, closes the popup, then lets the presenter open search.
     */
    private void onSearchClick() {
        StatAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        toggleDeployPop(false);
        presenter.toSearch();
    }

    /**
     * Stores the given tag in the fragment arguments under the key "tag".
     */
    public static IndexTodayNewsFragment newInstance(String tag) {

        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives true from onVisible and false from onInvisible, but only while the
     * visibilityListener field is non-null.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Showing rotates the arrow from 0 to 180, makes the popup visible, animates the grid in,
     * shows the label and sets popState to 1. Hiding acts only while the popup is on screen: it
     * rotates the arrow from 180 to 360 and plays the grid dismiss animation, and the listener
     * removes the label and layout. layoutDismissAnimation is loaded here, but this method never
     * starts it.
     */
    private static void toggleDeployPop(boolean show) {
        if (show) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(rotateAnimation);
            layoutTodayPop.setVisibility(View.VISIBLE);
            gridAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(gridAnimation);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else if (layoutTodayPop.isShown()) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
            imgTodayDeploy.startAnimation(rotateAnimation);
            gridAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
            gridTodayDeployPop.startAnimation(gridAnimation);
            layoutDismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
            // The layout is hidden only when the grid's dismiss animation ends, so the animation
            // stays visible. The label disappears as soon as that animation starts.
            gridAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    tvTodayChoseType.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewPopClose.setClickable(true);
                    layoutTodayPop.setVisibility(View.GONE);

                }
            });
            // popState returns to 0 right away, before the dismiss animation has finished.
            popState = 0;
        }

    }

    private VisibilityListener visibilityListener;

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        // The end stat log is written only when the base fragment's lazyLoaded flag is set; it
        // pairs with the start log in onVisible.
        if (lazyLoaded) {
            StatLogger.log("STAT_LOG_TAG-END->tab_today");
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * The custom tab layout is inflated into the tab frame, and customTabLayout is taken from it,
     * before any presenter call. As a result, getTabLayout already returns it when initTabs runs.
     * Tabs are set up before page data loads, followed by the title and the float ad.
     */
    @Override
    protected void initData() {
        View inflater = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_indicator_custom_tab_new, tab, false);
        tab.addView(inflater);
        customTabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        presenter.initTabs();
        presenter.loadPageData();
        presenter.initTitle();
        presenter.loadFloatAd();
        linearTitleTodayRec.setOnClickListener(this);
        popState = 0;
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDeployPop(false);
            }
        });
        // Each tap loads a fresh 0-to-180 rotation onto the arrow. With popState 0 it rebuilds the
        // grid and opens the popup; with popState 1 it closes the popup and makes the pager
        // non-focusable.
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(rotateAnimation);
                if (popState == 0) {
                    initDeployGrid();
                    toggleDeployPop(true);
                } else if (popState == 1) {
                    toggleDeployPop(false);
                    viewPager.setFocusable(false);
                }
            }
        });
    }

    /**
     * Creates the presenter with this fragment as its TabPageViews, which initData and the static
     * helpers then rely on.
     */
    @Override
    public void initViews() {
        presenter = new IndexPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class returns the root view. ButterKnife.bind then fills the annotated fields
        // from it, pairing with ButterKnife.unbind in onDestroyView.
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, mainView);
        StatLogger.logWithTag("Frag_status------->", "onCreateView");
        return mainView;
    }

    /**
     * Supplies the title logo row as the bottom layout. getTopLayout, further down, supplies the
     * error and reload container.
     */
    @Override
    public LinearLayout getBottomLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getTabText() {
        return tvTitleTodayHotSearchDesc;
    }

    /**
     * Sets rootView and assigns the static fields from it. These ids are separate from the
     * annotated ones, which ButterKnife binds afterwards in onCreateView.
     */
    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        layoutTodayPop = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public ImageView getBackIcon() {
        return imageTitleTodayLogo;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Writes the start stat log, then notifies the listener with true.
        StatLogger.log("STAT_LOG_TAG-START->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    public void onDestroyView() {
        // unbind sets only the annotated fields to null. The static views keep pointing at this
        // view hierarchy until another instance inflates its own.
        super.onDestroyView();
        ButterKnife.unbind(this);
        StatLogger.logWithTag("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * Together with getViewPager and getTabLayout, gives the presenter the popup grid, the static
     * pager and the tab layout inflated in initData.
     */
    @Override
    public GridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return customTabLayout;
    }

    @Override
    public LinearLayout getTopLayout() {
        return linearErrorReload;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewIndexAd;
    }

    @Override
    public ImageView getTopIcon() {
        return imageFloatIndexAd;
    }

    @Override
    public View getCutLine() {
        return viewCutLineIndicator;
    }

    /**
     * Only the search row, registered in initData, is handled. Clicks from any other view fall
     * through without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_title_search_rec:
                onSearchClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Logs the lifecycle state with the same tag used by onCreateView and onDestroyView.
        super.onResume();
        StatLogger.logWithTag("Frag_status------->", "onResume");
    }
}
