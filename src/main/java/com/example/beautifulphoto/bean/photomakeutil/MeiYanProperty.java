/*
 * Mutable set of seven integer MeiYan settings with plain accessors. isUsed reports whether any
 * setting is active by checking that their sum is positive, clear resets every field to 0, and
 * toString lists all seven values for logging.
 */
package com.example.beautifulphoto.bean.photomakeutil;

public class MeiYanProperty {

    /*
        美颜参数（0为不使用）
    */

    private int whitening;
    private int smoothing;
    private int thinface;
    private int shrink_face;
    private int enlarge_eye;

    private int remove_eyebrow;
    private int filter_type;

    public int getWhitening() {
        return whitening;
    }

    public void setWhitening(int whitening) {
        this.whitening = whitening;
    }

    public int getSmoothing() {
        return smoothing;
    }


    public void setSmoothing(int smoothing) {
        this.smoothing = smoothing;
    }

    public int getThinface() {
        return thinface;
    }

    public void setThinface(int thinface) {
        this.thinface = thinface;
    }

    public int getShrink_face() {
        return shrink_face;
    }

    public void setShrink_face(int shrink_face) {
        this.shrink_face = shrink_face;
    }

    public int getEnlarge_eye() {
        return enlarge_eye;
    }

    public void setEnlarge_eye(int enlarge_eye) {
        this.enlarge_eye = enlarge_eye;
    }

    public int getRemove_eyebrow() {
        return remove_eyebrow;
    }

    public void setRemove_eyebrow(int remove_eyebrow) {
        this.remove_eyebrow = remove_eyebrow;
    }

    public int getFilter_type() {
        return filter_type;
    }

    public void setFilter_type(int filter_type) {
        this.filter_type = filter_type;
    }


    /**
     * The test is on the sum, not on each field. Whitening 5 with everything else 0 sums to 5 and
     * gives true, while whitening 3 and smoothing -3 sum to 0 and give false.
     */
    public boolean isUsed() {
        return (whitening + smoothing + thinface + shrink_face + enlarge_eye + remove_eyebrow + filter_type) > 0;
    }

    /**
     * Restores the state of a newly constructed instance, with all seven fields at 0, so isUsed
     * then returns false.
     */
    public void clear() {
        whitening = 0;
        smoothing = 0;
        thinface = 0;
        shrink_face = 0;
        enlarge_eye = 0;
        remove_eyebrow = 0;
        filter_type = 0;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, so a cleared object prints whitening=0 through
        // filter_type=0.
        return "MeiYanProperty{" +
                "whitening=" + whitening +
                ", smoothing=" + smoothing +
                ", thinface=" + thinface +
                ", shrink_face=" + shrink_face +
                ", enlarge_eye=" + enlarge_eye +
                ", remove_eyebrow=" + remove_eyebrow +
                ", filter_type=" + filter_type +
                '}';
    }
}
