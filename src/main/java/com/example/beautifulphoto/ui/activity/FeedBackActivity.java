/*
 * Feedback screen: tapping commit with blank text shows a prompt toast, and any other text leads
 * to a success toast.
 */
package com.example.beautifulphoto.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.example.beautifulphoto.base.BaseActivity;
import com.example.beautifulphoto.databinding.ActivityFeedBackBinding;
import com.example.beautifulphoto.utils.ToastyUtil;

public class FeedBackActivity extends BaseActivity {

    ActivityFeedBackBinding binding;
    Toolbar tvToolbar;
    Button btnCommit;
    EditText editComment;

    @Override
    protected void initView() {
        binding = ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        tvToolbar = binding.tvToolbar;
        btnCommit = binding.btnCommit;
        editComment = binding.editComment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        tvToolbar.setNavigationOnClickListener(v -> finish());
        btnCommit.setOnClickListener(v -> {
            // The text is trimmed first, so input made only of spaces or line breaks counts as
            // empty and is refused.
            if (TextUtils.isEmpty(editComment.getText().toString().trim())) {
                ToastyUtil.normalToast(mContext, "请说点什么吧~");
                return;
            }
            requestCommit();
        });
    }

    private void requestCommit() {
        // TODO: 需要加入接口的调用
        ToastyUtil.normalToast(mContext, "操作成功~");
    }
}
