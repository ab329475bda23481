/*
 * A transformer that a request can compose to do its work on the io scheduler and deliver results
 * on the main thread. It also ties a loading dialog, tagged "loading", to the subscription's
 * lifetime.
 */
package com.example.beautifulphoto.utils;

import androidx.fragment.app.FragmentManager;

import com.example.beautifulphoto.ui.view.LoadingWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxAndroidHelp {

    /**
     * Runs the request off the main thread and hands its results to the main thread; the loading
     * window shows from the subscription until the request ends.
     */
    public static <T> ObservableTransformer<T, T> turn(LoadingWindow loadingWindow, FragmentManager fragmentManager) {
        // doFinally runs after completion, error or disposal, so the window closes in every case;
        // dismissAllowingStateLoss does not fail when the screen's state was already saved.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> loadingWindow.show(fragmentManager, "loading"))
                .doFinally(loadingWindow::dismissAllowingStateLoss);
    }
}
