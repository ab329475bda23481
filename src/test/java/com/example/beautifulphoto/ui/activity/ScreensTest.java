/*
 * Robolectric tests of LoginActivity's checks before logging in and of hiding the keyboard. They
 * also test FeedBackActivity's text check, its success toast and its toolbar back arrow.
 */
package com.example.beautifulphoto.ui.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void loginNeedsTheAgreementThenACode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the agreement unchecked and no phone number typed, the first tap must toast the
        // request for a phone number.
        login.binding.loginBtn.performClick();
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        login.binding.loginCheck.setChecked(true);
        login.binding.loginBtn.performClick();
        // Checking the agreement must still yield exactly one more toast, the second.
        assertEquals(2, ShadowToast.shownToastCount());

        login.binding.loginVCode.setText("123456");
        login.binding.loginBtn.performClick();
        // Once a code is typed, the tap must show no new toast; the count stays at 2.
        assertEquals(2, ShadowToast.shownToastCount());

        InputMethodManager imm = (InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the content layout outside the field must hide the soft keyboard shown just
        // before.
        imm.showSoftInput(login.binding.loginAccount, 0);
        login.binding.contentLayout.performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void feedbackNeedsTextAndTheBackArrowCloses() {
        FeedBackActivity feedBack = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Text of spaces only must count as empty.
        feedBack.editComment.setText("   ");
        feedBack.btnCommit.performClick();
        assertEquals("请说点什么吧~", ShadowToast.getTextOfLatestToast());

        feedBack.editComment.setText("很好用");
        feedBack.btnCommit.performClick();
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());

        // The toolbar's navigation arrow is its ImageButton child, found by type; clicking it must
        // finish the screen.
        for (int i = 0; i < feedBack.tvToolbar.getChildCount(); i++) {
            if (feedBack.tvToolbar.getChildAt(i) instanceof ImageButton) {
                feedBack.tvToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(feedBack.isFinishing());
    }
}
