/*
 * Hosts four tab buttons that swap the fragment shown in R.id.content. initView finds the buttons,
 * registers this activity as their click listener, then builds the fragments and shows
 * ClickFragment first. onClick maps each button to a fixed index in the fragment list, passes that
 * fragment to the inherited switchContent, and unchecks the other three buttons.
 */
package com.bralerix.freeclick.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bralerix.freeclick.R;
import com.bralerix.freeclick.base.BaseActivity;
import com.bralerix.freeclick.fragment.AboutFragment;
import com.bralerix.freeclick.fragment.ClickFragment;
import com.bralerix.freeclick.fragment.HelpFragment;
import com.bralerix.freeclick.fragment.SetFragment;
import com.bralerix.freeclick.widget.TabRadioButton;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the fragments in the order click, help, set, about, which differs from the field
     * order; onClick relies on these indexes, so changing the add order changes which tab opens
     * which screen.
     */
    private List<Fragment> fragments;
    private TabRadioButton rbHelp, rbClick, rbAbout, rbSet;
    private ClickFragment clickFragment;
    private SetFragment setFragment;
    private HelpFragment helpFragment;
    private AboutFragment aboutFragment;
    private static final String ruleUrl = "file:///android_asset/ys.html";
    private static final String agreeUrl = "file:///android_asset/yh.html";

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        rbHelp = findViewById(R.id.rb_help);
        rbClick = findViewById(R.id.rb_click);
        rbAbout = findViewById(R.id.rb_about);
        rbSet = findViewById(R.id.rb_set);

        rbHelp.setOnClickListener(this);
        rbClick.setOnClickListener(this);
        rbAbout.setOnClickListener(this);
        rbSet.setOnClickListener(this);

        initFragment();
    }

    @Override
    protected void initData() {

    }

    /**
     * Creates each fragment once, so every later tab switch reuses the same instances rather than
     * building new ones.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        clickFragment = new ClickFragment();
        setFragment = new SetFragment();
        helpFragment = new HelpFragment();
        aboutFragment = new AboutFragment();

        fragments.add(clickFragment);
        fragments.add(helpFragment);
        fragments.add(setFragment);
        fragments.add(aboutFragment);
        // Records ClickFragment in the inherited mCurrFragment so the activity starts with the
        // first tab's screen as the current one.
        mCurrFragment = fragments.get(0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, mCurrFragment);
        // commitAllowingStateLoss lets the commit run even after the activity state has been
        // saved, at the risk of the change being lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Each case shows one fragment and unchecks the other three buttons by hand, so the four
        // buttons act as a single-choice group; the tapped button's own state is not touched here.
        switch (v.getId()) {
            case R.id.rb_help:
                switchContent(fragments.get(1), R.id.content);
                rbClick.setChecked(false);
                rbAbout.setChecked(false);
                rbSet.setChecked(false);
                break;
            case R.id.rb_click:
                switchContent(fragments.get(0), R.id.content);
                rbHelp.setChecked(false);
                rbAbout.setChecked(false);
                rbSet.setChecked(false);
                break;
            case R.id.rb_about:
                // Index 3 is the about fragment.
                switchContent(fragments.get(3), R.id.content);
                rbHelp.setChecked(false);
                rbClick.setChecked(false);
                rbSet.setChecked(false);
                break;
            case R.id.rb_set:
                // The set tab uses index 2 because setFragment was added third in initFragment.
                switchContent(fragments.get(2), R.id.content);
                rbHelp.setChecked(false);
                rbClick.setChecked(false);
                rbAbout.setChecked(false);
                break;
        }
    }
}
