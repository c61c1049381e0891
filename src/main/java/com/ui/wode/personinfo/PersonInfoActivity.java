/*
 * Shows the stored user's profile and sends each row to its editor by a TRouter name. The fields
 * are reloaded from SpUtil in every onResume, so edits show on return. The avatar row picks an
 * image, reads it into memory and passes it to the presenter. On errcode "0" the reply's avatar
 * URL is written into the stored user and shown. Logging out clears the stored user and returns to
 * BlackFineActivity.
 */
package com.ui.wode.personinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.annotation.aspect.CheckLogin;
import com.base.BaseActivity;
import com.base.entity.DataExtra;
import com.base.util.BindingUtils;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityPersonInfoBinding;
import com.google.gson.Gson;
import com.lanlaza.TRouter;
import com.model.PhoneparamsEntity;
import com.model.UserEntity;
import com.ui.blackfine.BlackFineActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人信息: the stored user's avatar, nickname, phone, sex and area, each row opening its editor;
 * the avatar is a picked picture uploaded at once. The sex is kept on the phone per user.
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter, ActivityPersonInfoBinding> implements PersonInfoContract.View, View.OnClickListener {

    /**
     * Request code that onActivityResult checks to recognise the image pick.
     */
    private static final int REQUEST_IMAGE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("个人信息");
        mViewBinding.headLayout.setOnClickListener(this);
        mViewBinding.nameLayout.setOnClickListener(this);
        mViewBinding.phoneLayout.setOnClickListener(this);
        mViewBinding.sexLayout.setOnClickListener(this);
        mViewBinding.areaLayout.setOnClickListener(this);
        mViewBinding.loginOut.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return, not only at creation, so values changed by the name, phone, sex or
        // area screens show without a reload.
        setPageData();
    }

    @CheckLogin
    private void setPageData() {
        UserEntity.DataBean user = SpUtil.getUser().getData();
        // An empty avatar leaves the image view untouched instead of loading an empty URL.
        if (!TextUtils.isEmpty(user.getAvatar()))
            BindingUtils.loadImgHead(mViewBinding.headImg, user.getAvatar());
        mViewBinding.itemName.setText(user.getNickname());
        mViewBinding.itemPhone.setText(user.getMobile());
        // Sex is not part of UserEntity; it is read from local storage under userid + "_sex", for
        // example "42_sex" for user 42, the same key string SexActivity writes.
        mViewBinding.itemSex.setText(SpUtil.getDataByKey(user.getUserid() + "_sex"));
        mViewBinding.itemAddr.setText(user.getAreaname());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.head_layout:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_IMAGE);
                break;
            case R.id.name_layout:
                TRouter.go("name", new DataExtra("data", SpUtil.getUser()).build());
                break;
            case R.id.phone_layout:
                // A stored phone is changed; without one a phone is bound.
                PhoneparamsEntity entity = new PhoneparamsEntity();
                entity.setModify(!TextUtils.isEmpty(SpUtil.getUser().getData().getMobile()));
                TRouter.go("phone", new DataExtra("data", entity).build());
                break;
            case R.id.sex_layout:
                TRouter.go("sex");
                break;
            case R.id.area_layout:
                TRouter.go("area");
                break;
            case R.id.login_out:
                SpUtil.setUser(null);
                Intent main = new Intent(this, BlackFineActivity.class);
                // CLEAR_TOP finishes the screens above an existing BlackFineActivity, so back
                // cannot return to this profile.
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(main);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picture is copied into memory in 8 KB chunks before upload; a failure opening or
            // reading the stream gives the same failure toast.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // The loop stops when read returns 0 or -1; the array then holds every byte read
                // before that.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                mPresenter.upLoadHead(RequestBody.create(MediaType.parse("image/jpeg"), out.toByteArray()));
            } catch (IOException e) {
                showMsg("头像上传失败");
            }
        }
    }

    @Override
    public void uploadSuc(String json) {
        // The reply arrives as raw JSON in the UserEntity shape; a null parse or any errcode other
        // than "0" counts as failure.
        UserEntity result = new Gson().fromJson(json, UserEntity.class);
        if (result == null || !"0".equals(result.getErrcode())) {
            showMsg("头像上传失败");
            return;
        }
        // Only the avatar changes: the stored user is read, updated in place and saved back, so
        // the other profile fields stay as they were.
        UserEntity user = SpUtil.getUser();
        user.getData().setAvatar(result.getData().getAvatar());
        SpUtil.setUser(user);
        BindingUtils.loadImgHead(mViewBinding.headImg, user.getData().getAvatar());
        showMsg("头像上传成功");
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }
}
