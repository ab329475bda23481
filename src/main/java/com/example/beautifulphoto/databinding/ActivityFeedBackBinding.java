/*
 * Inflates the feedback screen: a toolbar, one comment input and a commit button, each found once
 * by id. Use inflate, then hand getRoot() to setContentView.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_feed_back.xml, as the Android build generates it.
 */
public final class ActivityFeedBackBinding {
    private final LinearLayout rootView;
    public final Toolbar tvToolbar;
    public final EditText editComment;
    public final Button btnCommit;

    /**
     * A field stays null if its id is not in this layout.
     */
    private ActivityFeedBackBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvToolbar = rootView.findViewById(R.id.tv_toolbar);
        editComment = rootView.findViewById(R.id.edit_comment);
        btnCommit = rootView.findViewById(R.id.btn_commit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
        // The LinearLayout cast must match the layout's root element, or this throws
        // ClassCastException.
        return new ActivityFeedBackBinding((LinearLayout) inflater.inflate(R.layout.activity_feed_back, null, false));
    }
}
