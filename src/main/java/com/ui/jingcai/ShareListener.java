/*
 * Handles share callbacks for the detail screen. Only a successful share does anything: it reports
 * the share to the server with the user id (null when no user is stored), the item's catid and id,
 * and "1".
 */
package com.ui.jingcai;

import com.C;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.model.SendPingLunEntity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareListener implements UMShareListener {
    private final ChengshiDetailActivity activity ;

    ShareListener(ChengshiDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

        //分享统计
        ApiFactory.sendFenXiang(
                "api",
                "forward",
                "add_forward",
                C.SITEID,
                SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(),
                activity.item.getCatid(),
                activity.item.getId(),
                "1"
        ).subscribe(
                (SendPingLunEntity entity) -> {
                    // The toast appears only when the server answers with errcode "0". Errors are
                    // silently ignored.
                    if ("0".equals(entity.getErrcode()))
                        ToastUtil.show("分享成功");
                },
                throwable -> {
                }
        );
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
