package com.base.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.base.event.OkBus;

/**
 * A plain fragment that makes its own view (onCreateView). initEvent() is called once the view
 * exists; initData() is for the subclass to call when it reloads.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().registerBus(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEvent();
    }

    public void initData() {
    }

    public void initEvent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegisterBus(this);
    }
}
