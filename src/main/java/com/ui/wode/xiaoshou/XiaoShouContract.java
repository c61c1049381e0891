/*
 * Pairs the sales screen's callbacks with a presenter whose getSales takes the page number as a
 * string; success arrives as getSuc, failure as showMsg.
 */
package com.ui.wode.xiaoshou;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.SalesEntity;

public interface XiaoShouContract {
    interface View extends BaseView {
        void getSuc(SalesEntity entity);
        void showMsg(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {}

        public abstract void getSales(String page);
    }
}
