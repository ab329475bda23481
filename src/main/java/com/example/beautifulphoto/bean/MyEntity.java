/*
 * Serializable holder of eight string fields: preview, print, preview_print and download URLs, a
 * background color, a meiyanFile value, a Base64 string and prePhotoDownloadUrl. Each field starts
 * as null and is read and written only through plain getters and setters, with no validation or
 * conversion.
 */
package com.example.beautifulphoto.bean;

import java.io.Serializable;

public class MyEntity implements Serializable {

    /**
     * Every field is a String, so colors and URLs are stored exactly as given, with no parsing.
     */
    private String preview_url;
    private String backColor;

    private String preview_print_url;

    private String print_url;

    private String download_url;

    private String meiyanFile;

    private String meiyanBase64;

    /**
     * This field is independent of download_url; setting one never changes the other.
     */
    private String prePhotoDownloadUrl;

    public String getBackColor() {
        return backColor;
    }

    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public String getPreview_print_url() {
        return preview_print_url;
    }

    public void setPreview_print_url(String preview_print_url) {
        this.preview_print_url = preview_print_url;
    }

    public String getPrint_url() {
        return print_url;
    }

    public void setPrint_url(String print_url) {
        this.print_url = print_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }


    public String getMeiyanFile() {
        return meiyanFile;
    }

    public void setMeiyanFile(String meiyanFile) {
        this.meiyanFile = meiyanFile;
    }

    public String getMeiyanBase64() {
        return meiyanBase64;
    }

    public void setMeiyanBase64(String meiyanBase64) {
        this.meiyanBase64 = meiyanBase64;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getPrePhotoDownloadUrl() {
        return prePhotoDownloadUrl;
    }

    public void setPrePhotoDownloadUrl(String prePhotoDownloadUrl) {
        this.prePhotoDownloadUrl = prePhotoDownloadUrl;
    }



}
