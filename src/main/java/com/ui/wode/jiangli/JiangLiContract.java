/*
 * MVP contract for the reward list: getJiangLi takes the page number as a string, and results
 * return through getSuc or showMsg.
 */
package com.ui.wode.jiangli;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.JiangLiEntity;

public interface JiangLiContract {

    interface View extends BaseView {
        void getSuc(JiangLiEntity entity);

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        public abstract void getJiangLi(String page);

    }

}
