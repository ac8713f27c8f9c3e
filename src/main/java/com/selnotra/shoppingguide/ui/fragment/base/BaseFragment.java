/*
 * Base for top-level fragments with the same setup order as the child base. onCreateView asks the
 * subclass to set rootView, binds ButterKnife fields to it, then calls initViews and initData.
 * Each setUserVisibleHint(true) runs loadData through onVisible, and false calls onInvisible,
 * which subclasses override.
 */
package com.selnotra.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 基础的Fragment
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Becomes true on the first showing and stays true; IndexNineNineFragment checks it to tell
     * whether it was ever visible.
     */
    protected boolean lazyLoaded = false;
    public final String className = this.getClass().getName();
    protected View rootView;
    protected static Activity activity;
    protected boolean userVisible;
    protected boolean initialized;

    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initViews();

    protected abstract void loadData();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateLayout must leave rootView non-null, since the bind and the return both use it.
        // The static activity is set before initData, so subclasses can read it there.
        inflateLayout(inflater, container, savedInstanceState);
        activity = getActivity();
        ButterKnife.bind(this, rootView);
        initViews();
        initData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (getUserVisibleHint()) {
            userVisible = true;
            lazyLoaded = true;
            onVisible();
        } else {
            userVisible = false;
            if (!lazyLoaded) {
            } else {
            }
            onInvisible();
        }
    }

    protected void onVisible() {
        loadData();
    }

    protected void onInvisible() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
