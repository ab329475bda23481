/*
 * Robolectric tests of DianziOrderActivity against ServerTest's local order server. The activity
 * gets a MyEntity photo and a GoodsBean holding only an id. It then posts a preorder, shows the
 * sum and rows, and opens PrePayActivity. The last test drives PrePayActivity through PayClient to
 * check that MainActivity moves to the order tab only once paid.
 */
package com.example.beautifulphoto.ui.activity;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.example.beautifulphoto.MainActivity;
import com.example.beautifulphoto.R;
import com.example.beautifulphoto.bean.GoodsBean;
import com.example.beautifulphoto.bean.MyEntity;
import com.example.beautifulphoto.utils.MyObservable;
import com.example.beautifulphoto.utils.SPUtils;
import com.example.pay.PayClient;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DianziOrderTest extends ServerTest {

    /**
     * GoodsBean is built from JSON with just the id; the goods name and price on screen come from
     * the server's answer (id 1 costs 9.90, id 2 costs 12.00, id 99 is unknown).
     */
    DianziOrderActivity order(int goods_id, MyEntity myEntity) {
        Intent intent = new Intent().putExtra("MyEntity", myEntity)
                .putExtra("GoodsBean", new Gson().fromJson("{\"id\":" + goods_id + "}", GoodsBean.class));
        return Robolectric.buildActivity(DianziOrderActivity.class, intent).setup().get();
    }

    /**
     * No download URLs are set, so the server stores the Base64 bytes itself and serves them for
     * both download fields of the row.
     */
    static MyEntity photo() {
        MyEntity myEntity = new MyEntity();
        myEntity.setBackColor("#ffffff");
        myEntity.setMeiyanBase64(OrderDetailTest.PHOTO);
        return myEntity;
    }

    @Test
    public void photoOrderListsItsRowsAndGoesToPayment() throws Exception {
        DianziOrderActivity activity = order(1, photo());
        // The preorder answer arrives on an io thread and is delivered through the main looper,
        // which waitFor keeps running until the goods 1 total appears.
        assertTrue(waitFor(() -> activity.binding.sumTextview.getText().toString().equals("合计: ¥9.90"), 5000));
        assertEquals(1, activity.dianziOrderAdapter.getData().size());

        activity.binding.postOrderBtn.performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrePayActivity.class.getName(), pay.getComponent().getClassName());
        // The server keeps is_offline as the int 0, while the pay intent carries it as the string
        // "0".
        assertEquals(0, server.order(pay.getStringExtra("order_sn")).get("is_offline"));
        assertEquals("0", pay.getStringExtra("is_offline"));
        assertEquals("9.90", pay.getStringExtra("money"));
    }

    @Test
    public void previewUrlsReachTheServer() throws Exception {
        MyEntity myEntity = photo();
        myEntity.setPreview_url("http://photos.test/preview.jpg");
        myEntity.setPreview_print_url("http://photos.test/preview_print.jpg");
        myEntity.setDownload_url("http://photos.test/photo.jpg");
        myEntity.setPrint_url("http://photos.test/print.jpg");
        DianziOrderActivity activity = order(2, myEntity);
        // order_sn stays null until the preorder answer has been handled.
        assertTrue(waitFor(() -> activity.preOrderBean.getOrder_sn() != null, 5000));

        List<?> rows = (List<?>) server.order(activity.preOrderBean.getOrder_sn()).get("goods_info");
        // Each posted URL must land in its own field of the single goods row, with goods 2's name
        // and the price "12.00".
        assertEquals(Map.of("goods_name", "二寸证件照", "goods_price", "12.00",
                "previ_makurl", "http://photos.test/preview.jpg", "previ_prturl", "http://photos.test/preview_print.jpg",
                "down_makurl", "http://photos.test/photo.jpg", "down_prturl", "http://photos.test/print.jpg"), rows.get(0));
    }

    @Test
    public void unknownGoodsIsRefusedAndNoTokenRequestsNothing() throws Exception {
        // Goods 99 is not on sale, so the server's refusal text must reach the user as a toast.
        order(99, photo());
        assertTrue(waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()), 5000));

        ShadowToast.reset();
        // With the server stopped and the token blank, a request would fail with a toast, so no
        // toast within a second and an empty sum show that nothing was requested.
        server.stop();
        SPUtils.put("token", "");
        DianziOrderActivity activity = order(1, photo());
        assertFalse(waitFor(() -> ShadowToast.shownToastCount() > 0, 1000));
        assertEquals("", activity.binding.sumTextview.getText().toString());
    }

    @Test
    public void payingTakesEffectOnlyOncePaid() {
        // Clears observers left by earlier tests so that only this MainActivity reacts to the paid
        // message.
        MyObservable.getInstance().deleteObservers();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pages = main.findViewById(R.id.main_page_view);

        Intent intent = new Intent().putExtra("order_sn", "BP00000007").putExtra("is_offline", 1).putExtra("money", "12.00");
        PrePayActivity pay = Robolectric.buildActivity(PrePayActivity.class, intent).setup().get();
        // is_offline 1 must show the print-edition label, and the money string comes back with a ¥
        // sign.
        assertEquals("冲印版", pay.binding.payKind.getText().toString());
        assertEquals("¥12.00", pay.binding.payMoney.getText().toString());
        // PayClient answers unpaid unless told otherwise, so this tap only toasts and neither
        // finishes the screen nor switches the tab.
        pay.binding.payBtn.performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals(0, pages.getCurrentItem());

        // The paid flag is static, so finally resets it even if the click throws, keeping later
        // tests unpaid.
        PayClient.setPaid(true);
        try {
            pay.binding.payBtn.performClick();
        } finally {
            PayClient.setPaid(false);
        }
        assertTrue(pay.isFinishing());
        // A paid order finishes PrePayActivity and, through MyObservable, moves MainActivity to
        // the order tab, index 1.
        assertEquals(1, pages.getCurrentItem());
    }
}
