/*
 * Offers two choices. Each sends a gender code for the stored user, "1" for 男 or "2" for 女. On
 * errcode "0" the label is saved locally and the screen closes. Other codes toast the server's
 * errmsg, a failed request toasts a fixed message, and in both cases the screen stays open.
 */
package com.ui.wode.personinfo;

import android.preference.PreferenceManager;
import android.view.View;

import com.base.DataBindingActivity;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivitySexBinding;
import com.lanlaza.ApiFactory;

/**
 * 性别: the choice is sent to the server and kept on the phone for the user (PersonInfoActivity shows it).
 */
public class SexActivity extends DataBindingActivity<ActivitySexBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("性别");
        mViewBinding.sexMan.setOnClickListener(this);
        mViewBinding.sexWoman.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.sex_man:
                modify("1", "男");
                break;
            case R.id.sex_woman:
                modify("2", "女");
                break;
        }
    }

    private void modify(String gender, String name) {
        String userid = SpUtil.getUser().getData().getUserid();
        ApiFactory.modifyGender("api", "member", "mod_user_gender", userid, gender).subscribe(entity -> {
            if ("0".equals(entity.getErrcode())) {
                // The label, not the code, is stored under userid + "_sex", the key
                // PersonInfoActivity reads for display; commit writes it before finish runs.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(userid + "_sex", name).commit();
                finish();
            } else {
                ToastUtil.show(entity.getErrmsg());
            }
        }, e -> ToastUtil.show("修改性别失败哦~"));
    }
}
