/*
 * Base for fragments used as pages inside a parent fragment. onCreateView has the subclass set
 * rootView, binds ButterKnife fields to it, then runs initViews and initData in that order.
 * setUserVisibleHint records visibility, calls loadData through onVisible on each showing, and
 * calls onInvisible on each hiding.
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
 * 基础的子Fragment
 */
public abstract class BaseChildFragment extends Fragment {
    protected boolean userVisible;
    /**
     * Set true on the first showing and never cleared here, so it stays true while the page is
     * hidden.
     */
    protected boolean dataLoaded = false;
    public final String className = this.getClass().getName();
    protected View rootView;
    /**
     * Static, so one reference is shared by all instances of all subclasses, and each onCreateView
     * overwrites it.
     */
    protected static Activity activity;
    protected boolean pendingLoad;

    protected abstract void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initViews();

    protected abstract void loadData();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
            dataLoaded = true;
            onVisible();
        } else {
            userVisible = false;
            if (!dataLoaded) {
            } else {
            }
            onInvisible();
        }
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

    /**
     * Runs on every showing, not only the first, and dataLoaded does not guard it.
     */
    protected void onVisible() {
        loadData();
    }

    protected void onInvisible() {
    }
}
