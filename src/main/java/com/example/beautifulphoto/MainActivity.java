/*
 * Hosts a three-page screen whose pages change only by tapping one of three tab views, never by
 * swiping. initView builds the binding, the fragment list and the matching title and underline
 * lists, then shows page 0, and initClick wires each tab to setSelectIndex with the same index.
 * The activity also subscribes to the MyObservable singleton, so an update carrying
 * "PrePayActivity" jumps to page 1, and it unsubscribes in onDestroy.
 */
package com.example.beautifulphoto;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.databinding.ActivityMainBinding;
import com.example.beautifulphoto.ui.fragment.HomeFragment;
import com.example.beautifulphoto.ui.fragment.MineFragment;
import com.example.beautifulphoto.ui.fragment.OrderFragment;
import com.example.beautifulphoto.utils.AppRunData;
import com.example.beautifulphoto.utils.MyObservable;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class MainActivity extends BaseActivity implements Observer {
    private static final String Fragment_TAG = "fragment";
    ActivityMainBinding binding;

    /**
     * The three lists run in parallel: index 0, 1 and 2 in each belong to the same tab, matching
     * the HOME, ORDER and MINE constants below.
     */
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    ArrayList<TextView> textViewArrayList = new ArrayList<>();

    ArrayList<View> lineViewArrayList = new ArrayList<>();

    private int mCurrentIndex = 0;

    ViewPager2 pageView;

    private static final int HOME_FRAGMENT = 0;
    private static final int ORDER_FRAGMENT = 1;
    private static final int MINE_FRAGMENT = 2;

    @Override
    protected void initView() {
        // Registered here and removed in onDestroy, so the singleton does not keep notifying a
        // destroyed activity.
        MyObservable.getInstance().addObserver(this);

        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            // The CHANNEL meta-data value is only read and logged here; nothing else in this
            // method uses it.
            String str = (String) appInfo.metaData.get("CHANNEL");
            Log.e("zlz", "str：" + str);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        AppRunData.getPhoneMode();

        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        fragmentArrayList.add(new HomeFragment());
        fragmentArrayList.add(new OrderFragment());
        fragmentArrayList.add(new MineFragment());

        textViewArrayList.add(binding.mHomeTabTitle);
        textViewArrayList.add(binding.mOrderTabTitle);
        textViewArrayList.add(binding.mMineTabTitle);

        lineViewArrayList.add(binding.mHomeTabLine);
        lineViewArrayList.add(binding.mOrderTabLine);
        lineViewArrayList.add(binding.mMineTabLine);

        pageView = binding.mainPageView;
        // Swiping is off, so the visible page changes only through setSelectIndex.
        pageView.setUserInputEnabled(false);
        pageView.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instances already held in the list rather than building a new
                // fragment for each position.
                return fragmentArrayList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentArrayList.size();
            }
        });
        // Must run after both view lists are filled, because setSelectIndex indexes into them.
        setSelectIndex(HOME_FRAGMENT);
    }

    @Override
    protected void initClick() {
        binding.mHomeTab.setOnClickListener(v -> setSelectIndex(HOME_FRAGMENT));
        binding.mOrderTab.setOnClickListener(v -> setSelectIndex(ORDER_FRAGMENT));
        binding.mMineTab.setOnClickListener(v -> setSelectIndex(MINE_FRAGMENT));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        MyObservable.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    /**
     * Jumps to the page without animation, then selects only the matching title and shows only its
     * underline. For example, index 1 unselects titles 0 and 2 and makes their lines INVISIBLE,
     * which keeps their layout space.
     */
    private void setSelectIndex(int selectedIndex) {
        pageView.setCurrentItem(selectedIndex, false);
        for (int i = 0; i < textViewArrayList.size(); i++) {
            textViewArrayList.get(i).setSelected(selectedIndex == i);
            lineViewArrayList.get(i).setVisibility(selectedIndex == i ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * Maps a page name to a tab: "mine" selects index 0 and "PrePayActivity" selects index 1; any
     * other string leaves the current page unchanged.
     */
    public void reloadPageIndex(String pageStr) {
        if (pageStr.equals("mine")) {
            setSelectIndex(HOME_FRAGMENT);
        } else if ("PrePayActivity".equals(pageStr)) {
            setSelectIndex(ORDER_FRAGMENT);
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (!TextUtils.isEmpty(arg.toString())){
            if(arg.toString().equals("PrePayActivity")){
                reloadPageIndex("PrePayActivity");
            }
        }
    }

}
