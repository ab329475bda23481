/*
 * Robolectric tests of OrderDetailActivity, AcEditAddressActivity and OrderSendActivity against
 * ServerTest's order server. Orders are put in directly, and each detail screen is opened by its
 * order_sn. The tests check the header and footer texts and the main button, which pays or saves
 * depending on the order's state and permissions. They also cover the address round trip, copying
 * the number, shipment records and the refusal, failure and no-token paths.
 */
package com.example.beautifulphoto.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.example.beautifulphoto.R;
import com.example.beautifulphoto.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends ServerTest {
    /**
     * Five bytes starting with the JPEG start-of-image marker FF D8. They are not a decodable
     * image, only enough for the server to store and serve back and for the save test to compare
     * byte for byte.
     */
    static final String PHOTO = Base64.getEncoder().encodeToString(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});

    /**
     * Opens the detail screen for an order number and returns it once the request has finished.
     */
    OrderDetailActivity open(String order_sn) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("order_sn", order_sn);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Waits until no fragment tagged "loading" remains; the wait's result is ignored, so a
        // timeout only shows in the asserts that follow.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("loading") == null, 5000);
        return detail;
    }

    /**
     * Reads the text of the TextView with that id under the given header or footer view.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void waitingOfflineOrderWithoutAddressAsksForOneBeforePaying() throws Exception {
        // An unpaid print order of goods 2 (12.00), is_offline 1, with no address yet.
        String order_sn = putOrder("2", 1, PHOTO);
        OrderDetailActivity detail = open(order_sn);
        assertEquals(order_sn, text(detail.header, R.id.order_number));
        assertEquals("待支付", text(detail.header, R.id.order_status));
        assertEquals(3, detail.detailView.getAdapter().getItemCount()); // header, the row, footer
        // With no address the name line shows its prompt, and tapping pay must refuse with a toast
        // and start no activity.
        assertEquals("点击设置", text(detail.footer, R.id.order_delname));
        assertEquals("¥12.00", text(detail.footer, R.id.order_total));
        assertEquals("快递配送", text(detail.footer, R.id.send_type));
        assertEquals("立即支付", detail.binding.saveToAlbum.getText().toString());

        detail.binding.saveToAlbum.performClick();
        assertEquals("冲印订单地址不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void waitingOnlineOrderOpensPayment() throws Exception {
        // An online order, is_offline 0, hides the address row and goes straight to payment with
        // goods 1's 9.90.
        String order_sn = putOrder("1", 0, PHOTO);
        OrderDetailActivity detail = open(order_sn);
        assertEquals(View.GONE, detail.footer.findViewById(R.id.layout_order_delname).getVisibility());
        detail.binding.saveToAlbum.performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order_sn, pay.getStringExtra("order_sn"));
        assertEquals("9.90", pay.getStringExtra("money"));
    }

    @Test
    public void finishedOrderSavesBothImagesOfEachRowOnlyWithPermission() throws Exception {
        String order_sn = putOrder("1", 0, PHOTO);
        // pay_status 1 marks the order paid, so the main button turns into saving to the album.
        server.setPayStatus(order_sn, 1);
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        OrderDetailActivity refused = open(order_sn);
        assertEquals("保存相册", refused.binding.saveToAlbum.getText().toString());
        refused.binding.saveToAlbum.performClick();
        // The permission dialog is answered by hand as denied; then nothing may appear in the
        // Pictures folder within a second.
        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(waitFor(() -> album.list() != null && album.list().length > 0, 1000));

        // With WRITE_EXTERNAL_STORAGE granted, a fresh detail saves both download URLs of the one
        // row. The server serves the same PHOTO for both, so the result is two files, each holding
        // exactly PHOTO's bytes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderDetailActivity granted = open(order_sn);
        granted.binding.saveToAlbum.performClick();
        assertTrue(waitFor(() -> album.list() != null && album.list().length == 2 && "已保存到相册".equals(ShadowToast.getTextOfLatestToast()), 5000));
        for (File saved : album.listFiles()) {
            assertArrayEquals(Base64.getDecoder().decode(PHOTO), Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void savedAddressReloadsTheDetail() throws Exception {
        String order_sn = putOrder("2", 1, PHOTO);
        OrderDetailActivity detail = open(order_sn);
        detail.footer.findViewById(R.id.order_deladdress).performClick();
        // Tapping the address opens the editor for a result, carrying the order_sn.
        ShadowActivity.IntentForResult forResult = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(order_sn, forResult.intent.getStringExtra("order_sn"));

        AcEditAddressActivity editor = Robolectric.buildActivity(AcEditAddressActivity.class, forResult.intent).setup().get();
        editor.binding.addressName.setText("张三");
        editor.binding.addressPhone.setText("13800000000");
        editor.binding.addressRegion.setText("北京市朝阳区");
        editor.binding.addressSave.performClick();
        // Without the street detail the editor refuses to save.
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        editor.binding.addressDetail.setText("建国路1号");
        editor.binding.addressSave.performClick();
        assertTrue(waitFor(editor::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // The editor's result is handed back by hand. The detail must then reload and show name
        // and phone, and region and detail, each pair joined by one space.
        shadowOf(detail).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> text(detail.footer, R.id.order_delname).equals("张三 13800000000"), 5000));
        assertEquals("北京市朝阳区 建国路1号", text(detail.footer, R.id.order_deladdress));
    }

    @Test
    public void copyAndShipmentQuery() throws Exception {
        String order_sn = putOrder("1", 0, PHOTO);
        OrderDetailActivity detail = open(order_sn);
        // order_copy must put the order number on the clipboard, and order_send must open
        // OrderSendActivity for that number.
        detail.footer.findViewById(R.id.order_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order_sn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        detail.footer.findViewById(R.id.order_send).performClick();
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderSendActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(order_sn, send.getStringExtra("order_sn"));
    }

    @Test
    public void serverRefusalFailureAndNoToken() throws Exception {
        // An unknown number gets the server's refusal as soon as open returns, since open already
        // waited for the request.
        open("BP99999999");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the request fails and the failure toast must follow.
        server.stop();
        open("BP99999999");
        assertTrue(waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()), 5000));

        ShadowToast.reset();
        // With a blank token no request is made: no toast appears within a second and the main
        // button stays INVISIBLE.
        SPUtils.put("token", "");
        OrderDetailActivity detail = open("BP99999999");
        assertFalse(waitFor(() -> ShadowToast.shownToastCount() > 0, 1000));
        assertEquals(View.INVISIBLE, detail.binding.saveToAlbum.getVisibility());
    }

    @Test
    public void shipmentRecords() throws Exception {
        String order_sn = putOrder("2", 1, PHOTO);
        // A new order has no shipments, so the list shows its empty view. After addShipment a
        // fresh screen lists the one record. An unknown order number gets the refusal toast.
        OrderSendActivity none = Robolectric.buildActivity(OrderSendActivity.class, new Intent().putExtra("order_sn", order_sn)).setup().get();
        waitFor(() -> none.getSupportFragmentManager().findFragmentByTag("loading") == null, 5000);
        assertTrue(none.orderSendAdapter.hasEmptyView());

        server.addShipment(order_sn, "顺丰速运", "SF1001", "2026-12-16 10:00");
        OrderSendActivity listed = Robolectric.buildActivity(OrderSendActivity.class, new Intent().putExtra("order_sn", order_sn)).setup().get();
        assertTrue(waitFor(() -> listed.orderSendAdapter.getData().size() == 1, 5000));
        assertEquals("SF1001", listed.orderSendAdapter.getData().get(0).getExpress_no());
        assertFalse(listed.orderSendAdapter.hasEmptyView());

        Robolectric.buildActivity(OrderSendActivity.class, new Intent().putExtra("order_sn", "BP99999999")).setup();
        assertTrue(waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
