/*
 * Shows the personal-centre screen and sends every tap on its rows to a presenter. The layout is
 * inflated into rootView, onCreateView fills the annotated fields, initViews creates the presenter
 * with this fragment as its view, and initData attaches the click listeners and then asks for
 * data. Through the ItemViews getters the presenter reaches the logo, three version text views,
 * the cache-size text and the version row to fill them in. The views are released in
 * onDestroyView.
 */
package com.selnotra.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app722787.R;
import com.selnotra.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.selnotra.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.selnotra.shoppingguide.ui.fragment.view.ItemViews;
import com.selnotra.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * 个人中心页面
 */
public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, ItemViews {
    /**
     * These fields are null until ButterKnife.bind runs in onCreateView and null again after
     * onDestroyView, and must not be private because the binder writes them directly.
     */
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name_remind)
    TextView tvPersonalVersionNameRemind;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.tv_personal_version_name_notification)
    TextView tvPersonalVersionNameNotification;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;

    /**
     * Created in initViews; loadData and onClick dereference it, so initViews has to run before
     * either.
     */
    private PersonalPresenter presenter;

    /**
     * Stores s in the arguments under the key "tag"; nothing in this class reads it back.
     */
    public static IndexPersonalFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("tag", s);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 判断是不是 单击返回键
     *
     * @param keyCode 返回键 code  "KeyEvent.KEYCODE_BACK"
     * @param event   事件对象
     * @return true:不是单击，false:单击返回键
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {

        // Only keyCode is checked and event is ignored, so both the press and the release of the
        // back key return false.
        return !(keyCode == KeyEvent.KEYCODE_BACK);
    }


    @Override
    protected void loadData() {
        // Loads only when both flags are set; because initialized becomes true at the end of
        // initData, a call before the listeners are attached does nothing.
        if (userVisible && initialized) {
            presenter.loadPersonalData();
        }
    }

    @Override
    protected void initData() {
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);

        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);

        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);

        // Set after all listeners are attached, so the call just below is the first one that can
        // load data, provided the fragment is also visible.
        initialized = true;
        loadData();
    }

    @Override
    public void initViews() {
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow super so the returned view exists; until then every annotated
        // field is null and initData would fail on its first setOnClickListener.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The getters pair interface slots with views: title with cache size, subtitle with the
     * version reminder, price with the version name, origin price with the version notification,
     * image with the top logo and container with the version row.
     */
    @Override
    public TextView getTitleView() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getSubtitleView() {
        return tvPersonalVersionNameRemind;
    }


    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container is used only for layout parameters; the view is
        // stored in rootView for the base class.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public TextView getPriceView() {
        return tvPersonalVersionName;
    }

    @Override
    public ImageView getImageView() {
        return imagePersonalTopLogo;
    }

    @Override
    public TextView getOriginPriceView() {

        return tvPersonalVersionNameNotification;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field after the base teardown; any later use of those fields sees
        // null.
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayout getContainer() {
        return linearVersionName;
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; the numeric codes passed below are handed to the presenter unchanged.
        switch (v.getId()) {
            case R.id.linear_personal_foot:

                // The four menu rows send codes 20005 to 20008 to openPersonalPage, while the four
                // trade rows send 30001 to 30004 to openTradePage.
                presenter.openPersonalPage(20005);
                break;
            case R.id.linear_personal_suggestion:

                presenter.openPersonalPage(20006);
                break;
            case R.id.linear_personal_service:

                presenter.openPersonalPage(20007);
                break;
            case R.id.linear_personal_clear_cache:
                // Clearing the cache, sharing and checking for updates each call their own
                // presenter method and take no code.
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:

                presenter.share();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                presenter.openPersonalPage(20008);
                break;
            case R.id.linear_to_myorder:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.openTradePage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.openTradePage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.openTradePage(30004);
                break;
            // Only the eleven rows registered in initData deliver clicks here; any other id does
            // nothing.
            default:
                break;
        }
    }
}
