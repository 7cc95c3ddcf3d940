/*
 * Base activity that sets the layout, then the views, then the data, and swaps fragments in one
 * container by hiding the current fragment and showing or adding the next one.
 */
package com.bralerix.freeclick.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseActivity extends FragmentActivity {
    protected Fragment mCurrFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        initView();
        initData();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    public void switchContent(Fragment to, int containerId) {
        // Selecting the fragment already shown commits nothing.
        if (mCurrFragment == to) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(mCurrFragment);
        // A fragment added earlier is only shown again, so it keeps its state; adding it a second
        // time would throw.
        if (to.isAdded()) {
            transaction.show(to);
        } else {
            transaction.add(containerId, to);
        }
        transaction.commitAllowingStateLoss();
        mCurrFragment = to;
    }
}
