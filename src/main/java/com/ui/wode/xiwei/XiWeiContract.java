/*
 * Pairs the callbacks the screen implements with the presenter's single request method; each reply
 * to getXiWei arrives as getSuc on success or showMsg on failure.
 */
package com.ui.wode.xiwei;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.XiWeiEntity;

public interface XiWeiContract {

    interface View extends BaseView {
        void getSuc(XiWeiEntity xiWeiEntity);

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {

        }

        public abstract void getXiWei(String page);
    }
}
