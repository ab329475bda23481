/*
 * A dialog fragment whose whole content is a bare ProgressBar. getInstance creates a new window on
 * every call, so overlapping requests show and dismiss separate dialogs.
 */
package com.example.beautifulphoto.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * The loading dialog shown while a request runs. Each request gets its own window.
 */
public class LoadingWindow extends DialogFragment {

    public static LoadingWindow getInstance() {
        return new LoadingWindow();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code rather than from a layout, using the inflater's context so it takes the
        // dialog's theme.
        return new ProgressBar(inflater.getContext());
    }
}
