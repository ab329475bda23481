/*
 * Checks that PhotoBean's dest image and its Base64 follow the editing stages, and that clear
 * returns them to the plain face. Also checks that MeiYanProperty counts as used after
 * setEnlarge_eye until clear.
 */
package com.example.beautifulphoto.bean.photomakeutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeansTest {

    @Test
    public void photoDestFollowsTheLastStageAndClearReturnsToTheFace() {
        // NATIVE graphics mode gives these bitmaps real pixels, so encoding them yields real JPEG
        // bytes that decode back.
        Bitmap face = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        Bitmap meiYan = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        Bitmap withBack = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        PhotoBean photo = new PhotoBean(face);
        photo.setHumanFaceWithBackBitmap(withBack);
        // The MeiYan bitmap is set after the background one, and the dest must then be the MeiYan
        // bitmap, with the matching Base64.
        photo.setHumanFaceMeiYanBitmap(meiYan);
        assertSame(meiYan, photo.getDestBitmap());
        assertEquals(photo.getHumanFaceMeiYanBase64(), photo.getDestBase64());

        // The dest Base64 must be a JPEG: its first bytes are the FF D8 start-of-image marker, and
        // it decodes to the 8-pixel width.
        byte[] jpeg = Base64.decode(photo.getDestBase64(), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(8, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

        // After clear the dest falls back to the face, the background stage's Base64 is gone and
        // the colour is back to "#ffffff".
        photo.clear();
        assertSame(face, photo.getDestBitmap());
        assertEquals(photo.getHumanFaceBase64(), photo.getDestBase64());
        assertNull(photo.getHumanFaceWithBackBase64());
        assertEquals("#ffffff", photo.getColor());
    }

    @Test
    public void meiYanIsUsedUntilCleared() {
        MeiYanProperty property = new MeiYanProperty();
        assertFalse(property.isUsed());
        property.setEnlarge_eye(2);
        assertTrue(property.isUsed());
        property.clear();
        assertFalse(property.isUsed());
    }
}
