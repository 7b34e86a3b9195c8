package com.telrovex.songbeishop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.telrovex.songbeishop.ui.activity.AddAddressActivity;
import com.telrovex.songbeishop.ui.activity.AddressManageActivity;
import com.telrovex.songbeishop.ui.activity.AddressPioGetActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 8 (a tall screen, so that the generated list rows all come into view): addresses (J24), coupons (J25, J26), transfers (J32), scanning (J33). */
@Config(qualifiers = "h2000dp")
public class AddressesTest extends AppTest {

    /** Signed in as the server's user 1001 by the prefs the login screen writes (PassWordLoginActivity). */
    @Before
    public void signIn() {
        PreferencesUtil.putString("ui", "1001", true);
        PreferencesUtil.putString("u", "{\"id\":1001,\"userType\":4,\"integral\":5200}", true);
    }

    static boolean has(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    static void sure() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tv_layout_warning_sure).performClick();
    }

    @Test
    public void addAddressPickedOnTheMap() {
        ActivityController<AddressManageActivity> mc = Robolectric.buildActivity(AddressManageActivity.class).setup();
        AddressManageActivity manage = mc.get();
        waitFor("list", () -> has(manage, "人民路1号"));
        click(manage, R.id.addShopAddress);
        Intent next = Shadows.shadowOf(manage).getNextStartedActivity();
        ActivityController<AddAddressActivity> ac = Robolectric.buildActivity(AddAddressActivity.class, next).setup();
        AddAddressActivity add = ac.get();
        ((EditText) add.findViewById(R.id.et_add_addressee)).setText("王五");
        ((EditText) add.findViewById(R.id.et_add_contactInfo)).setText("13900000009");
        click(add, R.id.tv_add_add);
        assertEquals("详细地址不能为空！", ShadowToast.getTextOfLatestToast());
        click(add, R.id.chooseaddress);
        Intent pick = Shadows.shadowOf(add).getNextStartedActivity();
        AddressPioGetActivity poi = start(AddressPioGetActivity.class, pick);
        ListView list = poi.findViewById(R.id.listview2);
        waitFor("places", () -> list.getAdapter().getCount() == 3);
        click(poi, R.id.tv_activity_actionbar_right);
        assertEquals("请选择一个地点", ShadowToast.getTextOfLatestToast());
        list.performItemClick(null, 1, 1);
        click(poi, R.id.tv_activity_actionbar_right);
        assertEquals(8899, Shadows.shadowOf(poi).getResultCode());
        Shadows.shadowOf(add).receiveResult(pick, 8899, Shadows.shadowOf(poi).getResultIntent());
        click(add, R.id.tv_add_add);
        waitFor("saved", add::isFinishing);
        ac.pause().stop().destroy();
        waitFor("reloaded", () -> has(manage, "情侣中路香洲港"));
        assertTrue(has(manage, "收货人：王五"));
    }

    @Test
    public void defaultAndDeleteGoToTheServer() {
        server.add("addresses", "{\"id\":\"1102\",\"userId\":\"1001\",\"trueName\":\"赵六\",\"mobile\":\"13900000006\",\"areaName\":\"\",\"areaInfo\":\"凤凰路8号\",\"isDefault\":0,\"zip\":\"519000\",\"lngAndLat\":\"113.3,22.2\",\"addressType\":1,\"telephone\":\"1\"}");
        AddressManageActivity manage = start(AddressManageActivity.class);
        waitFor("list", () -> has(manage, "凤凰路8号"));
        android.support.v7.widget.RecyclerView rv = manage.findViewById(R.id.rv_address_list);
        rv.getChildAt(1).findViewById(R.id.ll_item_address_default).performClick();
        pass(500);
        rv.getChildAt(0).findViewById(R.id.ll_item_address_delete).performClick();
        sure();
        waitFor("deleted", () -> !has(manage, "人民路1号"));
        // the new default came from the server after the reload
        AddressManageActivity again = start(AddressManageActivity.class);
        waitFor("list", () -> has(again, "凤凰路8号"));
        android.support.v7.widget.RecyclerView rv2 = again.findViewById(R.id.rv_address_list);
        assertTrue(rv2.getChildAt(0).findViewById(R.id.iv_item_address_default).isShown());
        assertFalse(has(again, "人民路1号"));
    }

    @Test
    public void editingAnAddressDeletedMeanwhileIsRefused() {
        Intent edit = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddAddressActivity.class)
                .putExtra("id", 1101).putExtra("isDefault", "1");
        AddAddressActivity add = start(AddAddressActivity.class, edit);
        EditText name = add.findViewById(R.id.et_add_addressee);
        waitFor("loaded", () -> name.getText().toString().equals("张晓明"));
        assertTrue(add.findViewById(R.id.et_add_street).isShown());
        name.setText("");
        click(add, R.id.tv_add_add);
        assertEquals("收件人姓名不能为空！", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        AddressManageActivity manage = start(AddressManageActivity.class);
        waitFor("list", () -> has(manage, "人民路1号"));
        ((android.support.v7.widget.RecyclerView) manage.findViewById(R.id.rv_address_list)).getChildAt(0)
                .findViewById(R.id.ll_item_address_delete).performClick();
        sure();
        waitFor("deleted", () -> !has(manage, "人民路1号"));
        click(add, R.id.tv_add_add);
        waitFor("refusal", () -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }
}
