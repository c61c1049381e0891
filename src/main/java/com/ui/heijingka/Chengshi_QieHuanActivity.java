/*
 * Lets the user pick a city from a list fetched through HeiJingPresenter. The list callback fills
 * a grid, and tapping an item saves the chosen site id in C and SpUtil, then asks the presenter to
 * look that city up by name. A successful lookup updates the shown name and App.cityName, posts
 * event 17 on OkBus and closes the screen. A failure message from either request also closes it.
 */
package com.ui.heijingka;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.App;
import com.C;
import com.base.BaseActivity;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityChengshiQiehuanBinding;
import com.model.CityEntity;
import com.model.CityListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：切换城市
 */
public class Chengshi_QieHuanActivity extends BaseActivity<HeiJingPresenter, ActivityChengshiQiehuanBinding> implements HeiJingContract.View {

    private TextView title, cur_city;
    private ImageView back_btn;
    private GridView city_list;
    /**
     * One map per city, with the site id under "id" and the name under "cityName". It is rebuilt
     * on each list callback and read by position in the click listener.
     */
    List<Map<String, String>> cityNames;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chengshi_qiehuan);

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chengshi_qiehuan;
    }

    private void init() {

        title = findViewById(R.id.title);
        title.setText("城市切换");
        back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(v -> back());
        city_list = findViewById(R.id.city_list);
        // The request is asynchronous, so the grid stays empty until getCityListSuc runs. Until a
        // lookup succeeds, cur_city shows App.cityName.
        mPresenter.getCityList();
        cur_city = findViewById(R.id.cur_city);
        cur_city.setText(App.cityName);
    }

    @Override
    public void getCityListSuc(CityListEntity citys) {
        cityNames = new ArrayList<Map<String, String>>();
        for (int i = 0; i < citys.getData().size(); i++) {
            Map<String, String> city = new HashMap<String, String>();
            city.put("id", citys.getData().get(i).getSiteid());
            city.put("cityName", citys.getData().get(i).getName());
            cityNames.add(city);
        }
        // Only the "cityName" key is bound to R.id.city_name; "id" stays out of the view and is
        // read on click.
        SimpleAdapter adapter = new SimpleAdapter(this, cityNames, R.layout.item_city, new String[]{"cityName"}, new int[]{R.id.city_name});
        city_list.setAdapter(adapter);
        city_list.setOnItemClickListener((parent, view, position, id) -> {
            mPresenter.getCity(cityNames.get(position).get("cityName"));
            // getCity only starts the lookup, so the site id and the preferences below are saved
            // at once, even if the lookup later fails.
            C.SITEID = cityNames.get(position).get("id");
            C.isChangeSiteId = true;
            // With no stored user, the tag is saved under an empty user id.
            String userid = "";
            if (SpUtil.getUser() != null)
                userid = SpUtil.getUser().getData().getUserid();
            SpUtil.setTag(userid, C.SITEID);
            SpUtil.setZhandian(C.SITEID);
            SpUtil.setZhandian_name(cityNames.get(position).get("cityName"));
        });

    }

    @Override
    public void getCitySuc(CityEntity citys) {
        // A null response or null data leaves the screen open and the name unchanged.
        if (citys != null && citys.getData() != null) {
            cur_city.setText(citys.getData().getName());
            App.cityName = citys.getData().getName();
            OkBus.getInstance().onEvent(17);
            finish();
        }
    }

    private void back() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("cur_city", cur_city.getText().toString());
        intent.putExtras(bundle);
        // The caller gets the shown city label under "cur_city".
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // back() sets the result before it finishes, as the title bar's back button does.
        back();
    }

    @Override
    public void initView() {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
        // Both presenter requests report errors with a message containing this text, so a failed
        // list or lookup closes the screen.
        if (msg.contains("获取城市失败")) {
            finish();
        }
    }

}
