package com.lanlaza;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.App;
import com.app.annotation.apt.Extra;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Opens screens by route name, from the activity in front. The data map is handed over in
 * memory (its values need not be Serializable) and fills the new screen's @Extra fields.
 */
public final class TRouter {

    private static final String KEY_EXTRAS = "trouter_extras";

    /**
     * Route name to activity class name.
     */
    private static final HashMap<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("main", "com.ui.blackfine.BlackFineActivity");
        ROUTES.put("intro", "com.ui.intro.IntroActivity");
        ROUTES.put("login", "com.ui.login.LoginActivity");
        ROUTES.put("setname", "com.ui.login.SetNameActivity");
        ROUTES.put("csdetail", "com.ui.jingcai.ChengshiDetailActivity");
        ROUTES.put("pic", "com.ui.pics.PicDetailActivity");
        ROUTES.put("jingxuandetail", "com.ui.jingxuan.ShangjiaDetailActivity");
        ROUTES.put("jingxuanhaowudetail", "com.ui.jingxuan.HaoWuDetailActivity");
        ROUTES.put("message", "com.ui.wode.message.MessageActivity");
        ROUTES.put("name", "com.ui.wode.name.NameActivity");
        ROUTES.put("hjb", "com.ui.wode.hjb.HjbActivity");
        ROUTES.put("jiangli", "com.ui.wode.jiangli.JiangLiActivity");
        ROUTES.put("fensi", "com.ui.wode.fensi.FenSiActivity");
        ROUTES.put("xiaoshou", "com.ui.wode.xiaoshou.XiaoShouActivity");
        ROUTES.put("liquan", "com.ui.wode.liquan.LiQuanActivity");
        ROUTES.put("xiwei", "com.ui.wode.xiwei.XiWeiActivity");
        ROUTES.put("yaoqing", "com.ui.wode.yaoqing.YaoQingActivity");
        ROUTES.put("code", "com.ui.heijingka.YaoQingTuiGuangActivity");
        ROUTES.put("aboutus", "com.ui.wode.about.AboutActivity");
        ROUTES.put("feedbak", "com.ui.wode.feedback.FeedBackActivity");
        ROUTES.put("areachild", "com.ui.wode.area.AreaChildActivity");
        ROUTES.put("phonesuc", "com.ui.wode.phone.PhoneSucActivity");
        ROUTES.put("personinfo", "com.ui.wode.personinfo.PersonInfoActivity");
        ROUTES.put("phone", "com.ui.wode.phone.ModifyPhoneActivity");
        ROUTES.put("sex", "com.ui.wode.personinfo.SexActivity");
        ROUTES.put("area", "com.ui.wode.area.AreaActivity");
        ROUTES.put("tixian", "com.ui.wode.jiangli.TiXianActivity");
        ROUTES.put("protocal", "com.ui.wode.about.ProtocalActivity");
    }

    /**
     * Data maps handed to started screens, under the number their intent carries.
     */
    private static final HashMap<Integer, HashMap> EXTRAS = new HashMap<>();
    private static int sNextKey = 1;

    public static void go(String name) {
        go(name, null, null);
    }

    public static void go(String name, HashMap data) {
        go(name, data, null);
    }

    /**
     * Starts the screen of the route from the activity in front; an unknown route does nothing.
     */
    public static void go(String name, HashMap data, View view) {
        String className = ROUTES.get(name);
        Activity from = App.getCurrentActivity();
        if (className == null || from == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(from, className);
        if (data != null) {
            int key = sNextKey++;
            EXTRAS.put(key, data);
            intent.putExtra(KEY_EXTRAS, key);
        }
        from.startActivity(intent);
    }

    /**
     * Fills the @Extra fields of a started screen from the data map its route handed over.
     */
    public static void bind(Activity activity) {
        HashMap data = EXTRAS.get(activity.getIntent().getIntExtra(KEY_EXTRAS, 0));
        if (data == null) {
            return;
        }
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Extra extra = field.getAnnotation(Extra.class);
                if (extra != null && data.containsKey(extra.value())) {
                    try {
                        field.setAccessible(true);
                        field.set(activity, data.get(extra.value()));
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
