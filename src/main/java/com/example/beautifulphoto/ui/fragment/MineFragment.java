/*
 * Inflates fragment_mine and adds no behaviour. The empty refreshData means a refresh from
 * BaseFragment leaves this page unchanged.
 */
package com.example.beautifulphoto.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.beautifulphoto.R;
import com.example.beautifulphoto.base.BaseFragment;

public class MineFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view detached; the fragment manager attaches it to the
        // container.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    protected void refreshData() {
    }
}
