/*
 * Keeps one face photo through up to three stages (original, MeiYan and with background), each
 * held as a Bitmap plus its JPEG Base64 text, along with a color string. Each stage setter moves
 * the matching dest field or fields to that stage, so getDestBitmap and getDestBase64 return the
 * most recently set result. clear drops the two later stages and points dest back at the original.
 */
package com.example.beautifulphoto.bean.photomakeutil;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class PhotoBean {
    private Bitmap humanFaceBitmap;
    private String humanFaceBase64;

    private Bitmap humanFaceMeiYanBitmap;
    private String humanFaceMeiYanBase64;

    private Bitmap humanFaceWithBackBitmap;
    private String humanFaceWithBackBase64;


    private Bitmap destBitmap;
    private String destBase64;

    private String color;

    public String getDestBase64() {
        return destBase64;
    }

    public String getHumanFaceBase64() {
        return humanFaceBase64;
    }

    public Bitmap getHumanFaceBitmap() {
        return humanFaceBitmap;
    }

    /**
     * Updates only the Bitmap and destBitmap. humanFaceBase64 is not re-encoded, so
     * setHumanFaceBase64 must also be called to keep the pair in step.
     */
    public void setHumanFaceBitmap(Bitmap humanFaceBitmap) {
        this.humanFaceBitmap = humanFaceBitmap;
        this.destBitmap = humanFaceBitmap;
    }

    public void setHumanFaceBase64(String humanFaceBase64) {
        this.humanFaceBase64 = humanFaceBase64;
        this.destBase64 = humanFaceBase64;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }



    public PhotoBean(Bitmap humanFaceBitmap) {
        this.humanFaceBase64 = turnToBase64(humanFaceBitmap);
        this.humanFaceBitmap = humanFaceBitmap;
        this.destBitmap = humanFaceBitmap;
        this.destBase64 = humanFaceBase64;
    }

    public Bitmap getHumanFaceWithBackBitmap() {
        return humanFaceWithBackBitmap;
    }

    public void setHumanFaceWithBackBitmap(Bitmap humanFaceWithBackBitmap) {

        // Encodes only when a different Bitmap reference is passed. Passing the same object again
        // reuses the cached Base64 and just moves dest back to this stage.
        if (this.humanFaceWithBackBitmap != humanFaceWithBackBitmap){
            this.humanFaceWithBackBase64 = turnToBase64(humanFaceWithBackBitmap);
            this.humanFaceWithBackBitmap = humanFaceWithBackBitmap;
        }

        this.destBitmap = humanFaceWithBackBitmap;
        this.destBase64 = humanFaceWithBackBase64;
    }

    public String getHumanFaceWithBackBase64() {
        return humanFaceWithBackBase64;
    }

    public Bitmap getHumanFaceMeiYanBitmap() {
        return humanFaceMeiYanBitmap;
    }

    public void setHumanFaceMeiYanBitmap(Bitmap humanFaceMeiYanBitmap) {
        this.humanFaceMeiYanBitmap = humanFaceMeiYanBitmap;
        // Unlike the background setter, this re-encodes on every call, even when given the same
        // Bitmap.
        this.humanFaceMeiYanBase64 = turnToBase64(humanFaceMeiYanBitmap);
        this.destBitmap = humanFaceMeiYanBitmap;
        this.destBase64 = humanFaceMeiYanBase64;
    }

    public String getHumanFaceMeiYanBase64() {
        return humanFaceMeiYanBase64;
    }

    public Bitmap getDestBitmap() {
        return destBitmap;
    }


    /**
     * Compresses at JPEG quality 100 and encodes with Base64.DEFAULT, which inserts line breaks; a
     * null Bitmap yields null.
     */
    private String turnToBase64(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }


    public void clear() {
        setColor("#ffffff");
        setHumanFaceMeiYanBitmap(null);
        setHumanFaceWithBackBitmap(null);

        // These lines must follow the two setters, because each setter sets dest to null; this
        // order leaves dest on the original face.
        this.destBase64 = humanFaceBase64;
        this.destBitmap = humanFaceBitmap;
    }


}
