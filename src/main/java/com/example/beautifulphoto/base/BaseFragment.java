/*
 * Base fragment that, in onAttach, stores its host activity both as a context and as an
 * AppCompatActivity. It then calls the overridable initView hook from onViewCreated, passing the
 * created view.
 */
package com.example.beautifulphoto.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.beautifulphoto.MainActivity;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected AppCompatActivity baseActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        baseActivity = (AppCompatActivity) getActivity();
        mContext = baseActivity;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    protected void  initView(View view){}

    protected abstract void refreshData();

    /**
     * Delegates to the host's keyboard helper, so it requires the host to be a MainActivity; any
     * other host fails the cast.
     */
    public void closeKeyboardInput() {
        ((MainActivity) getActivity()).closeKeyboardInput();
    }
}
