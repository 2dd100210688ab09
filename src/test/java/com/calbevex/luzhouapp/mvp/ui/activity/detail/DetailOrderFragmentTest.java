package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.calbevex.luzhouapp.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Peek;

/**
 * J16: buy 2 of a commodity paying by WeChat: the order is stored and its payment stays unpaid
 * until the test's own notice. Nothing in the app reaches a commodity detail, so it starts at the
 * detail's launch (type 7, as MyHomeCommodityFragment opens it).
 */
public class DetailOrderFragmentTest extends DetailTest {

    @Test
    public void buyByWeChat() {
        String seller = registerUser("13613000071", "abc123");
        String pic = "[{\"base64Picture\":\"" + png() + "\"}]";
        release().releaseCommodity("203", 0, "", pic, "J16泸州老窖", "9", "5", seller, "12", "瓶", "13613000071", "好酒").toBlocking().first();
        String id = newestItem(seller);
        String me = logIn("13613000072");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailContainerActivity.class)
                .putExtra("detail_type", 7).putExtra("extra_id", id).putExtra("extra_commodity_type", 1);
        DetailContainerActivity detail = Robolectric.buildActivity(DetailContainerActivity.class, intent).setup().visible().get();
        waitFrames("the commodity", () -> texts(detail).contains("J16泸州老窖"));

        tap(detail.findViewById(R.id.tv_buy));
        waitFrames("the order form", () -> detail.findViewById(R.id.et_count) != null);
        ((EditText) detail.findViewById(R.id.et_count)).setText("2");
        tap(detail.findViewById(R.id.tv_submit)); // no receiver yet
        assertEquals("请填写收货人、电话和地址", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_name)).setText("张三");
        ((EditText) detail.findViewById(R.id.et_phone)).setText("13613000072");
        ((EditText) detail.findViewById(R.id.et_address)).setText("泸州江阳区");
        waitFrames("the total", () -> texts(detail).contains("合计：¥29.00"));
        List<String> before = server().pendingPayments();
        tap(detail.findViewById(R.id.tv_submit));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.wechat_layout));
        waitFor("the WeChat payment asked for", () -> server().pendingPayments().size() > before.size());
        assertEquals("2 29.0 1 张三 13613000072 泸州江阳区", Peek.order(server(), me));

        List<String> pending = server().pendingPayments();
        pending.removeAll(before);
        assertTrue(server().confirmPayment(pending.get(0))); // WeChat's notice, sent by the test
        assertEquals("2 29.0 2 张三 13613000072 泸州江阳区", Peek.order(server(), me)); // paid
    }
}
