/*
 * Sets up a network image banner in one call: sets the placeholder, builds pages from the URL
 * list, shows the banner and, if asked, starts looping auto-play.
 */
package com.view.imageindicator;

import com.calnono.jydp.R;

import java.util.ArrayList;
import java.util.List;

public class BannerUtils {
    private NetworkImageIndicatorView mBanner;
    private List<String> urlList=new ArrayList<>();
    private Boolean isAutoPlay=false;
    private int defaultImg= R.drawable.jingcai_gundong;

    /**
     * Returns a new object on every call, so no state is shared between banners.
     */
    public static BannerUtils getInstance(){
        return new BannerUtils();
    }
    public void init(NetworkImageIndicatorView mBanner, List<String> mlist, Boolean isAutoPlay, int defaultImg){

        this.mBanner=mBanner;
        this.urlList=mlist;
        this.isAutoPlay=isAutoPlay;
        this.mBanner.setDefaultImg(defaultImg);
        this.mBanner.setupLayoutByImageUrl(urlList);
        this.mBanner.setIndicateStyle(1);
        this.mBanner.show();
         // With auto-play on, the manager gets 5 broadcast times and 3000 ms for both interval
         // arguments before it loops.
         if (isAutoPlay){
            AutoPlayManager autoPlayManager = new AutoPlayManager(mBanner);
            autoPlayManager.setBroadcastEnable(true);
            autoPlayManager.setBroadcastTimes(5);
            autoPlayManager.setBroadcastTimeInterval(3*1000,3*1000);
            autoPlayManager.loop();// 循环
        }
    }

}
