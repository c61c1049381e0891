// Stand-in for UMeng social SDK's com.umeng.socialize.bean.SHARE_MEDIA (the platforms the app names).
package com.umeng.socialize.bean;

/**
 * The share and sign-in platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE, FACEBOOK, TWITTER, LINKEDIN, DOUBAN, RENREN, KAKAO, VKONTAKTE, DROPBOX
}
