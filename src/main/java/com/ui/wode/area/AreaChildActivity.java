/*
 * Shows one deeper level of the region picker, using the static state kept in AreaActivity. It
 * hides the GPS row and loads the children of ids[1] or ids[2], depending on cur_level. A tap
 * either drills down once more or, at the last level, sends the pick to the presenter. A
 * successful save sets AreaActivity.modifySuc and closes this screen, and bus event 6 also closes
 * it.
 */
package com.ui.wode.area;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityAreaBinding;
import com.model.AreaSearchEntity;
import com.model.AreasEntity;
import com.model.BaseEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.widget.ScrollLinearLayoutManager;

public class AreaChildActivity extends BaseActivity<AreaPresenter, ActivityAreaBinding> implements View.OnClickListener, AreaContract.View, Event {
    private AreaAdapter mAdapter;

    @Bus(6)
    public void modifySuc(String str) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("地区");
        mViewBinding.topLayout.setVisibility(View.GONE);
        // cur_level is 1 on the first child screen and 2 on the second. For example, after a pick
        // at the top level and one at the first child level, ids[2] holds the second pick's id.
        if (AreaActivity.cur_level == 1)
            mPresenter.getAreas(AreaActivity.ids[1]);
        else mPresenter.getAreas(AreaActivity.ids[2]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                back();
                break;
        }
    }

    @Override
    public void getAreaSuc(AreasEntity data) {
        mViewBinding.areaRecycle.setLayoutManager(new ScrollLinearLayoutManager(this));
        mAdapter = new AreaAdapter(R.layout.activity_area_item, data.getData());
        mAdapter.openLoadAnimation();
        mViewBinding.areaRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Setting modifySuc to "1" makes AreaActivity's onResume write cur_name into the cached user
     * and close itself.
     */
    @Override
    public void modifySuc(BaseEntity entity) {
        AreaActivity.modifySuc = "1";
        finish();
    }

    @Override
    public void searchSuc(AreaSearchEntity entity) {

    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AreasEntity.DataBean item = (AreasEntity.DataBean) adapter.getData().get(position);
            if (item != null) {
                String cur_id = item.getAreaid();
                // At level 1 a tap stores the parent for level 2 and replaces this screen with a
                // new child instance. At level 2 a tap saves the pick under its joined name.
                if (AreaActivity.cur_level == 1) {
                    AreaActivity.ids[2] = cur_id;
                    AreaActivity.cur_level++;
                    TRouter.go("areachild");
                    finish();
                } else {
                    AreaActivity.cur_name = item.getJoinname();
                    mPresenter.modifyArea(cur_id, AreaActivity.cur_name);
                }
            }
        }
    };

    public void back() {
        // Back from level 2 drops to level 1 and reopens a child screen for ids[1], because the
        // level 1 instance was finished when the user drilled down. Back from level 1 drops to 0
        // and reveals AreaActivity.
        if (AreaActivity.cur_level == 2) {
            AreaActivity.cur_level--;
            TRouter.go("areachild");
        } else {
            AreaActivity.cur_level--;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 监控/拦截/屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void call(Message message) {
        switch (message.what) {
            case 6:
                modifySuc((String) message.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(6, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(6);
    }
}
