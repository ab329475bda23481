/*
 * Inflates the main screen: three tabs, each made of a LinearLayout container, a title TextView
 * and a plain View, plus one ViewPager2 for the pages. The fields come in triples per tab, so code
 * that switches tabs can change a title and its View together. Call inflate, then set getRoot() as
 * the content view.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_main.xml, as the Android build generates it.
 */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final LinearLayout mHomeTab;
    public final TextView mHomeTabTitle;
    public final View mHomeTabLine;
    public final LinearLayout mOrderTab;
    public final TextView mOrderTabTitle;
    public final View mOrderTabLine;
    public final LinearLayout mMineTab;
    public final TextView mMineTabTitle;
    public final View mMineTabLine;
    public final ViewPager2 mainPageView;

    /**
     * The ten lookups are independent of each other. Each one searches the whole tree under
     * rootView, and any id that is absent leaves its field null.
     */
    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        mHomeTab = rootView.findViewById(R.id.m_home_tab);
        mHomeTabTitle = rootView.findViewById(R.id.m_home_tab_title);
        mHomeTabLine = rootView.findViewById(R.id.m_home_tab_line);
        mOrderTab = rootView.findViewById(R.id.m_order_tab);
        mOrderTabTitle = rootView.findViewById(R.id.m_order_tab_title);
        mOrderTabLine = rootView.findViewById(R.id.m_order_tab_line);
        mMineTab = rootView.findViewById(R.id.m_mine_tab);
        mMineTabTitle = rootView.findViewById(R.id.m_mine_tab_title);
        mMineTabLine = rootView.findViewById(R.id.m_mine_tab_line);
        mainPageView = rootView.findViewById(R.id.main_page_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // If the root element is not a LinearLayout, the cast throws here. The inflated view has
        // no parent until setContentView adds it.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
