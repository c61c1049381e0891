/*
 * Pairs a view and a presenter for the article screen. The presenter fetches carousel entries,
 * columns and a paged article list. Each result comes back through the matching view callback, and
 * failures arrive as a message through showMsg. onAttached is an empty default.
 */
package com.ui.jingcai;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.JingCaiColumnEntity;
import com.model.JingCaiGuangGao;
import com.model.JingCaiWenZhangListEntity;

public interface JCFragContract {

    interface View extends BaseView {


        void getArticleSuc(JingCaiWenZhangListEntity entity);

        void showMsg(String s);

        void getInidicateSuc(JingCaiGuangGao entity);

        void getColumnSuc(JingCaiColumnEntity entity);


    }

    abstract class Presenter extends BasePresenter<View> {


        public abstract void getJingCaiInit();

        public abstract void getJingCaiColumn();

        public abstract void getJingCaiArticleList(String catid, String userid, String page);

        @Override
        public void onAttached() {
        }
    }
}
