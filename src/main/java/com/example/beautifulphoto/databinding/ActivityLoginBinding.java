/*
 * Inflates the sign-in screen and exposes its account and code inputs, the agreement check box,
 * the get-code text, the sign-in button and the inner content layout. Every view is found once in
 * the constructor, so later reads cost nothing.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_login.xml, as the Android build generates it.
 */
public final class ActivityLoginBinding {
    private final LinearLayout rootView;
    public final EditText loginAccount;
    public final EditText loginVCode;
    public final CheckBox loginCheck;
    public final TextView loginGetCode;
    public final Button loginBtn;
    public final LinearLayout contentLayout;

    /**
     * contentLayout is a LinearLayout nested inside rootView, which is a separate object; both are
     * looked up or held separately.
     */
    private ActivityLoginBinding(LinearLayout rootView) {
        this.rootView = rootView;
        loginAccount = rootView.findViewById(R.id.login_account);
        loginVCode = rootView.findViewById(R.id.login_v_code);
        loginCheck = rootView.findViewById(R.id.login_check);
        loginGetCode = rootView.findViewById(R.id.login_get_code);
        loginBtn = rootView.findViewById(R.id.login_btn);
        contentLayout = rootView.findViewById(R.id.content_layout);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // The root is created without a parent and not attached. The cast requires a LinearLayout
        // root in the layout.
        return new ActivityLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
    }
}
