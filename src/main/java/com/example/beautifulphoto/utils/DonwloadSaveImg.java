/*
 * Saves the image at a URL into the shared Pictures folder. A callable downloads it on the RxJava
 * io scheduler and tells the media scanner about the new file. The outcome then shows as a toast
 * back on the main thread.
 */
package com.example.beautifulphoto.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DonwloadSaveImg {

    /**
     * Downloads the image off the main thread into the album (Pictures), lets the media scanner
     * know, and tells the user whether it was saved.
     */
    public static void donwloadImg(Context context, String url) {
        Observable.fromCallable(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // createTempFile gives each save its own photo_…jpg name in the album, so repeated
            // saves never overwrite one another; the file is kept, not deleted.
            File file = File.createTempFile("photo_", ".jpg", dir);
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies up to 8192 bytes per pass; read returns -1 at end of stream, which ends
                // the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The scan is requested only after try-with-resources has closed both streams, so the
            // file is complete. Any exception thrown earlier in the callable ends up in the error
            // toast instead.
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> ToastyUtil.normalToast(context, "已保存到相册"),
                        throwable -> ToastyUtil.errorToast(context, "保存失败"));
    }
}
