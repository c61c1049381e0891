package com.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.aop.SysPermissionAspect;
import com.base.event.OkBus;
import com.lanlaza.TRouter;

/**
 * A screen whose layout is a data-binding layout. onCreate binds getLayoutId(), fills the
 * route's @Extra fields, wires the @Bus methods, then calls initView().
 */
public abstract class DataBindingActivity<B extends ViewDataBinding> extends FragmentActivity {

    public B mViewBinding;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        TRouter.bind(this);
        initPresenter();
        OkBus.getInstance().registerBus(this);
        initView();
    }

    /**
     * BaseActivity makes its presenter here, before initView.
     */
    void initPresenter() {
    }

    /**
     * The answer to a permission request SysPermissionAspect made from this screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SysPermissionAspect.aspectOf().onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegisterBus(this);
    }
}
