/*
 * Login screen wiring. Both input fields get change watchers. The login button hides the keyboard
 * and then checks the agreement checkbox and the verification code, showing a toast when either
 * check fails. Tapping the content area also hides the keyboard.
 */
package com.example.beautifulphoto.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.databinding.ActivityLoginBinding;
import com.example.beautifulphoto.utils.ToastyUtil;

public class LoginActivity extends BaseActivity {

    ActivityLoginBinding binding;
    /**
     * Obtained in initView; hideSoftInput depends on it, so the click handlers from initClick only
     * work after initView has run.
     */
    private InputMethodManager inputMethodManager;

    @Override
    protected void initView() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        addTextInputChangeLister();

        binding.loginGetCode.setOnClickListener(v -> {
            if (("").equals(binding.loginAccount.getText().toString().trim())) {
            }
        });

        binding.loginBtn.setOnClickListener(v -> {
            hideSoftInput();
            // The agreement checkbox is checked first and returns early, so an unchecked box shows
            // only this toast and the code field is never examined.
            if (!binding.loginCheck.isChecked()) {
                ToastyUtil.normalToast(this, "请先输入手机号");
                return;
            }
            // The code is trimmed before the comparison, so a field holding only spaces counts as
            // empty.
            if (("").equals(binding.loginVCode.getText().toString().trim())) {
                ToastyUtil.normalToast(this, "请先输入手机号");
            }

        });
        // Tapping anywhere on the content area outside the inputs dismisses the keyboard.
        binding.contentLayout.setOnClickListener(v -> {
            hideSoftInput();
        });
    }

    private void addTextInputChangeLister() {
        binding.loginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 11) {
                    if (binding.loginVCode.getText().toString().length() > 6) {
                        if (binding.loginCheck.isChecked()) {
                        } else {
                        }
                    }
                }
            }
        });
        binding.loginVCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() >= 6) {
                    if (binding.loginAccount.getText().toString().length() >= 11) {
                        if (binding.loginCheck.isChecked()) {
                        } else {
                        }
                    }
                }
            }
        });
    }


    private void hideSoftInput() {
        // Uses the decor view's window token, so the keyboard is hidden whichever field has focus;
        // flag 0 applies no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
