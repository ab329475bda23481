/*
 * Robolectric checks of start-up and MainActivity's tabs. They cover the application's channel
 * URLs and push consent, and tab switching on taps and on messages posted to MyObservable. They
 * also check that a destroyed MainActivity stops observing.
 */
package com.example.beautifulphoto;

import android.content.Context;
import android.view.View;

import com.example.beautifulphoto.base.BaseApplication;
import com.example.beautifulphoto.utils.MyObservable;
import com.example.beautifulphoto.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void forgetOldScreens() {
        // MyObservable is a singleton that outlives each test, so activities from earlier tests
        // would otherwise still be observing and spoil the count in
        // aClosedMainScreenNoLongerListens.
        MyObservable.getInstance().deleteObservers();
    }

    @Test
    public void startSavesTheChannelUrlsAndStartsPushOnlyWithConsent() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("vivo", BaseApplication.CHANNEL);
        assertTrue(SPUtils.getString("privacy_url", "").endsWith("/static/291/pvivo1.html"));
        assertTrue(SPUtils.getString("agree_url", "").endsWith("/static/291/pvivo2.html"));
        // Before consent is saved, start-up must leave push stopped; calling onCreate again after
        // saving "user_auth" as true must start it.
        assertTrue(JPushInterface.isPushStopped(app));

        SPUtils.put("user_auth", true);
        ((BaseApplication) app).onCreate();
        assertFalse(JPushInterface.isPushStopped(app));
    }

    @Test
    public void tabsSwitchOnTapAndOnThePaidMessageOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTab(main, 0);
        main.binding.mOrderTab.performClick();
        assertTab(main, 1);

        main.binding.mHomeTab.performClick();
        // A message other than "PrePayActivity" must leave the home tab in place; only the paid
        // message switches to index 1.
        MyObservable.getInstance().post("LoginActivity");
        assertTab(main, 0);
        MyObservable.getInstance().post("PrePayActivity");
        assertTab(main, 1);
    }

    @Test
    public void aClosedMainScreenNoLongerListens() {
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertEquals(0, MyObservable.getInstance().countObservers());
    }

    /**
     * For all three tabs: only the given index is selected with its underline VISIBLE, the others
     * INVISIBLE, and the pager shows that page.
     */
    private static void assertTab(MainActivity main, int index) {
        assertEquals(index, main.pageView.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            assertEquals(i == index, main.textViewArrayList.get(i).isSelected());
            assertEquals(i == index ? View.VISIBLE : View.INVISIBLE, main.lineViewArrayList.get(i).getVisibility());
        }
    }
}
