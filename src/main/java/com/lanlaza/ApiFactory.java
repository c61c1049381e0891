/*
 * Wraps each remote call of the shared Api service in a static method that forwards its arguments
 * unchanged and composes the RxSchedulers.io_main() transformer onto the returned Observable, so
 * every Observable handed out carries the same transformer. The class keeps no state of its own,
 * and each method fetches Api.getInstance().service afresh on every call. Most methods pass three
 * leading strings m, c and a before their call-specific fields. The last group instead takes model
 * objects or a HashMap, which ApiUtil turns into query arguments sent with a fixed page size of
 * 10.
 */
package com.lanlaza;

import com.api.Api;
import com.base.entity.CreatedResult;
import com.base.entity.Face;
import com.base.util.ApiUtil;
import com.base.util.helper.RxSchedulers;
import com.model.AlipayEntity;
import com.model.AreaSearchEntity;
import com.model.AreasEntity;
import com.model.BaoMingEntity;
import com.model.BaseEntity;
import com.model.ChaoPaiGuangGaoEntity;
import com.model.ChaoPaiHuoDongEntity;
import com.model.ChaoPaiXiangQingEntity;
import com.model.CityEntity;
import com.model.CityListEntity;
import com.model.Comment;
import com.model.DiBuGuangGaoEntity;
import com.model.DuiHuanEntity;
import com.model.FenSiEntity;
import com.model.GetHeiJingBiEntity;
import com.model.HaoWuXiangQingEntity;
import com.model.HeiJingJieShaoEntity;
import com.model.HjbConfig;
import com.model.Image;
import com.model.JiangLiEntity;
import com.model.JingCaiColumnEntity;
import com.model.JingCaiGuangGao;
import com.model.JingCaiWenXiangQingEntity;
import com.model.JingCaiWenZhangListEntity;
import com.model.JingXuanColumnEntity;
import com.model.JingXuanGuangGaoEntity;
import com.model.JingXuanWenZhangListEntity;
import com.model.JingXuanXiangQingEntity;
import com.model.KaiJiGuangGaoEntity;
import com.model.LingQuanEntity;
import com.model.Message;
import com.model.MessageEntity;
import com.model.MessageUnRead;
import com.model.MianFeiQuan;
import com.model.MyLQEntity;
import com.model.OrderEntity;
import com.model.PingLunListEntity;
import com.model.SalesEntity;
import com.model.SaoMaEntity;
import com.model.SearchHotWords;
import com.model.SearchResultsEntity;
import com.model.SendMsg;
import com.model.SendPingLunEntity;
import com.model.SetNameEntity;
import com.model.ShiYongQuanEntity;
import com.model.UserEntity;
import com.model.WxLoginResultEntity;
import com.model.WxUserInfoEntity;
import com.model.XiWeiEntity;
import com.model.ZanEntity;
import com.model._User;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Final and holding only static methods; no constructor is declared, so the implicit public one
 * still exists even though nothing here needs an instance.
 */
public final class ApiFactory {

    /**
     * Arguments reach the service in the order declared here; since nearly every field is a
     * String, swapping two of them still compiles but sends the wrong values, so order must be
     * checked against each method.
     */
    public static Observable<SendMsg> appCode(String m,String c,String a,String mobile,String type,String userid) {
        return Api.getInstance().service.appCode(m,c,a,mobile,type,userid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends the mobile number with its code and emits a UserEntity, the same type that getUserInfo
     * and thirdLogin emit, so one handler type can process all three replies.
     */
    public static Observable<UserEntity> appLogin(String m,String c,String a,String mobile,String code) {
        return Api.getInstance().service.appLogin(m,c,a,mobile,code)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<UserEntity> getUserInfo(String m,String c,String a,String userid) {
        return Api.getInstance().service.getUserInfo(m,c,a,userid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Forwards ten strings in one call with no null check or encoding here; name, avatar, js_code,
     * iv and encryptedData reach the service layer exactly as the caller passed them.
     */
    public static Observable<UserEntity> thirdLogin(String m,String c,String a,String type,String unionid,String name,String avatar,String js_code,String iv,String encryptedData) {
        return Api.getInstance().service.thirdLogin(m,c,a,type,unionid,name,avatar,js_code,iv,encryptedData)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Takes none of the m, c, a strings that the methods above send; its four arguments go
     * straight to the service, and it emits WxLoginResultEntity rather than the UserEntity of the
     * app's own logins.
     */
    public static Observable<WxLoginResultEntity> wxLogin(String appid,String secret,String code,String grant_type) {
        return Api.getInstance().service.wxLogin(appid,secret,code,grant_type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Nothing here chains this call to wxLogin, so a caller that needs both must subscribe to them
     * in sequence and pass access_token and openid on itself.
     */
    public static Observable<WxUserInfoEntity> wxUserInfo(String access_token,String openid) {
        return Api.getInstance().service.wxUserInfo(access_token,openid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Emits a raw String rather than a parsed entity, so any parsing of the response falls to the
     * subscriber.
     */
    public static Observable<String> qqUnionId(String access_token,String unionid) {
        return Api.getInstance().service.qqUnionId(access_token,unionid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<SetNameEntity> modifyName(String m,String c,String a,String userid,String nickname) {
        return Api.getInstance().service.modifyName(m,c,a,userid,nickname)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Sends the image as an okhttp3 RequestBody that the caller builds, so content type and bytes
     * are whatever that body carries; the reply again arrives as a plain String.
     */
    public static Observable<String> modifyhead(String m,String c,String a,String userid,RequestBody img) {
        return Api.getInstance().service.modifyhead(m,c,a,userid,img)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<String> feedBack(String m,String c,String a,String userid,String content) {
        return Api.getInstance().service.feedBack(m,c,a,userid,content)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<CityEntity> getCity(String m,String c,String a,String cityname) {
        return Api.getInstance().service.getCity(m,c,a,cityname)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<CityListEntity> getCityList(String m,String c,String a) {
        return Api.getInstance().service.getCityList(m,c,a)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<MianFeiQuan> getQuanList(String m,String c,String a,String siteid,String typeid,String page) {
        return Api.getInstance().service.getQuanList(m,c,a,siteid,typeid,page)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Has the same parameter list as SaoMa (userid, couponid, shopid) but calls a different
     * service method and emits ShiYongQuanEntity instead of SaoMaEntity.
     */
    public static Observable<ShiYongQuanEntity> useQuan(String m,String c,String a,String userid,String couponid,String shopid) {
        return Api.getInstance().service.useQuan(m,c,a,userid,couponid,shopid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<LingQuanEntity> lingQuan(String m,String c,String a,String userid,String couponid) {
        return Api.getInstance().service.lingQuan(m,c,a,userid,couponid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * getDingDanWechart and getDingDanAlipay take identical arguments (userid and channel); they
     * differ only in the service method called and in emitting OrderEntity versus AlipayEntity.
     */
    public static Observable<OrderEntity> getDingDanWechart(String m,String c,String a,String userid,String channel) {
        return Api.getInstance().service.getDingDanWechart(m,c,a,userid,channel)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<AlipayEntity> getDingDanAlipay(String m,String c,String a,String userid,String channel) {
        return Api.getInstance().service.getDingDanAlipay(m,c,a,userid,channel)
                .compose(RxSchedulers.io_main());
    }

    /**
     * modifyGender, modifyArea, modifyPhone, addFenSi, addSales and addTiXian all emit the shared
     * BaseEntity, so one subscriber type can handle their replies.
     */
    public static Observable<BaseEntity> modifyGender(String m,String c,String a,String userid,String gender) {
        return Api.getInstance().service.modifyGender(m,c,a,userid,gender)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<BaseEntity> modifyArea(String m,String c,String a,String userid,String areaid,String areaname) {
        return Api.getInstance().service.modifyArea(m,c,a,userid,areaid,areaname)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<BaseEntity> modifyPhone(String m,String c,String a,String userid,String mobile,String code) {
        return Api.getInstance().service.modifyPhone(m,c,a,userid,mobile,code)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<AreasEntity> getAreas(String m,String c,String a,String parentid) {
        return Api.getInstance().service.getAreas(m,c,a,parentid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<AreaSearchEntity> getAreasSearch(String m,String c,String a,String areaname) {
        return Api.getInstance().service.getAreasSearch(m,c,a,areaname)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<ChaoPaiGuangGaoEntity> getChaopaiInit(String m,String c,String a,String siteid) {
        return Api.getInstance().service.getChaopaiInit(m,c,a,siteid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * The page is an int here, whereas getQuanList and the other paged calls take it as a String,
     * so callers must convert it differently depending on the method.
     */
    public static Observable<ChaoPaiHuoDongEntity> getChaoPaiHuoDongList(String m,String c,String a,String siteid,int page) {
        return Api.getInstance().service.getChaoPaiHuoDongList(m,c,a,siteid,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<ChaoPaiXiangQingEntity> getChaoPaiXiangQing(String m,String c,String a,String siteid,String id,String userid) {
        return Api.getInstance().service.getChaoPaiXiangQing(m,c,a,siteid,id,userid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * num is forwarded as a String with no numeric check, so any validation of the count must
     * happen before this call.
     */
    public static Observable<BaoMingEntity> BaoMing(String m,String c,String a,String siteid,String id,String userid,String name,String phone,String num) {
        return Api.getInstance().service.BaoMing(m,c,a,siteid,id,userid,name,phone,num)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JingCaiGuangGao> getJingCaiInit(String m,String c,String a,String siteid) {
        return Api.getInstance().service.getJingCaiInit(m,c,a,siteid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JingCaiColumnEntity> getJingCaiColumn(String m,String c,String a,String siteid) {
        return Api.getInstance().service.getJingCaiColumn(m,c,a,siteid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JingCaiWenZhangListEntity> getJingCaiArticleList(String m,String c,String a,String siteid,String catid,String userid,String page) {
        return Api.getInstance().service.getJingCaiArticleList(m,c,a,siteid,catid,userid,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JingCaiWenXiangQingEntity> getJingCaiArticleDetatil(String m,String c,String a,String siteid,String catid,String id,String userid) {
        return Api.getInstance().service.getJingCaiArticleDetatil(m,c,a,siteid,catid,id,userid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JingXuanGuangGaoEntity> getJingXuanGuangao(String m,String c,String a,String siteid) {
        return Api.getInstance().service.getJingXuanGuangao(m,c,a,siteid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JingXuanColumnEntity> getJingXuanColumn(String m,String c,String a,String siteid) {
        return Api.getInstance().service.getJingXuanColumn(m,c,a,siteid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * lat and lng are Strings, so the caller decides how the coordinates are formatted; unlike
     * getJingCaiArticleList, this list call sends no userid.
     */
    public static Observable<JingXuanWenZhangListEntity> getJingXuanArticleList(String m,String c,String a,String siteid,String catid,String lat,String lng,String page) {
        return Api.getInstance().service.getJingXuanArticleList(m,c,a,siteid,catid,lat,lng,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JingXuanXiangQingEntity> getJingXuanArticleDetatil(String m,String c,String a,String siteid,String catid,String id,String userid,String lat,String lng) {
        return Api.getInstance().service.getJingXuanArticleDetatil(m,c,a,siteid,catid,id,userid,lat,lng)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Takes exactly the same nine arguments as getJingXuanArticleDetatil but calls a different
     * service method and emits HaoWuXiangQingEntity, so choosing the wrong one compiles yet yields
     * a different reply type.
     */
    public static Observable<HaoWuXiangQingEntity> getJingXuanHaowuArticleDetatil(String m,String c,String a,String siteid,String catid,String id,String userid,String lat,String lng) {
        return Api.getInstance().service.getJingXuanHaowuArticleDetatil(m,c,a,siteid,catid,id,userid,lat,lng)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<DuiHuanEntity> duiHuan(String m,String c,String a,String siteid,String catid,String id,String userid,String name,String phone) {
        return Api.getInstance().service.duiHuan(m,c,a,siteid,catid,id,userid,name,phone)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Here userid comes before catid, the reverse of duiHuan and the article detail calls, so
     * argument order cannot be copied between these methods.
     */
    public static Observable<SendPingLunEntity> sendPingLun(String m,String c,String a,String siteid,String userid,String catid,String contentid,String content) {
        return Api.getInstance().service.sendPingLun(m,c,a,siteid,userid,catid,contentid,content)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<PingLunListEntity> getPingLunList(String m,String c,String a,String siteid,String userid,String catid,String contentid,String page) {
        return Api.getInstance().service.getPingLunList(m,c,a,siteid,userid,catid,contentid,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<ZanEntity> sendZan(String m,String c,String a,String siteid,String userid,String catid,String contentid) {
        return Api.getInstance().service.sendZan(m,c,a,siteid,userid,catid,contentid)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Reuses SendPingLunEntity as its result type, the same one sendPingLun emits; the extra type
     * argument is forwarded untouched.
     */
    public static Observable<SendPingLunEntity> sendFenXiang(String m,String c,String a,String siteid,String userid,String catid,String contentid,String type) {
        return Api.getInstance().service.sendFenXiang(m,c,a,siteid,userid,catid,contentid,type)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Only m, c and a are sent, and getHeiJingBi below does the same; no user or site value goes
     * with either request.
     */
    public static Observable<HeiJingJieShaoEntity> getHeiJingJieShao(String m,String c,String a) {
        return Api.getInstance().service.getHeiJingJieShao(m,c,a)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<GetHeiJingBiEntity> getHeiJingBi(String m,String c,String a) {
        return Api.getInstance().service.getHeiJingBi(m,c,a)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<KaiJiGuangGaoEntity> getKaiJiGuangGao(String m,String c,String a,String siteid) {
        return Api.getInstance().service.getKaiJiGuangGao(m,c,a,siteid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<DiBuGuangGaoEntity> getDiBuGuangGao(String m,String c,String a,String siteid,String catid,String contentid) {
        return Api.getInstance().service.getDiBuGuangGao(m,c,a,siteid,catid,contentid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<SaoMaEntity> SaoMa(String m,String c,String a,String userid,String couponid,String shopid) {
        return Api.getInstance().service.SaoMa(m,c,a,userid,couponid,shopid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<SearchHotWords> search_hot_words(String m,String c,String a,String siteid,String type) {
        return Api.getInstance().service.search_hot_words(m,c,a,siteid,type)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<SearchResultsEntity> search(String m,String c,String a,String siteid,String type,String keywords) {
        return Api.getInstance().service.search(m,c,a,siteid,type,keywords)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<MessageUnRead> getUnReadMessage(String m,String c,String a,String userid) {
        return Api.getInstance().service.getUnReadMessage(m,c,a,userid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<HjbConfig> getHjbConfig(String m,String c,String a,String userid) {
        return Api.getInstance().service.getHjbConfig(m,c,a,userid)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<XiWeiEntity> getMyXiWei(String m,String c,String a,String userid,String page) {
        return Api.getInstance().service.getMyXiWei(m,c,a,userid,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<MessageEntity> getMyMessage(String m,String c,String a,String userid,String page) {
        return Api.getInstance().service.getMyMessage(m,c,a,userid,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<BaseEntity> addFenSi(String m,String c,String a,String siteid,String userid,String pid,String source) {
        return Api.getInstance().service.addFenSi(m,c,a,siteid,userid,pid,source)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<FenSiEntity> getMyFenSi(String m,String c,String a,String userid,String page) {
        return Api.getInstance().service.getMyFenSi(m,c,a,userid,page)
                .compose(RxSchedulers.io_main());
    }

    /**
     * card_no and price travel as Strings, with no format check at this point.
     */
    public static Observable<BaseEntity> addSales(String m,String c,String a,String userid,String card_no,String price) {
        return Api.getInstance().service.addSales(m,c,a,userid,card_no,price)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<SalesEntity> getMySales(String m,String c,String a,String userid,String page) {
        return Api.getInstance().service.getMySales(m,c,a,userid,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<JiangLiEntity> getMyJiangLi(String m,String c,String a,String userid,String page) {
        return Api.getInstance().service.getMyJiangLi(m,c,a,userid,page)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<MyLQEntity> getMyLiQuan(String m,String c,String a,String userid,String page) {
        return Api.getInstance().service.getMyLiQuan(m,c,a,userid,page)
                .compose(RxSchedulers.io_main());
    }

    /**
     * money is a String, so any rounding or decimal formatting must be done by the caller before
     * it reaches this method.
     */
    public static Observable<BaseEntity> addTiXian(String m,String c,String a,String userid,String money,String phone,String ali_account,String ali_username) {
        return Api.getInstance().service.addTiXian(m,c,a,userid,money,phone,ali_account,ali_username)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Starts the group of calls that take no m, c, a strings; username and password are sent as
     * given, and the reply is a _User.
     */
    public static Observable<_User> login(String username, String password) {
        return Api.getInstance().service.login(username, password)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<CreatedResult> createUser(_User user) {
        return Api.getInstance().service.createUser(user)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Returns a raw Observable, so the element type is unchecked and subscribers must cast what
     * they receive. The skip value comes from ApiUtil.getSkip(param), and the second argument is
     * always the literal 10, so the page size cannot vary per caller.
     */
    public static Observable getAllUser(HashMap param) {
        return Api.getInstance().service
                .getAllUser(ApiUtil.getSkip(param), 10)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Builds the where and skip values from the same map, then adds the fixed 10 and the literal
     * "-createdAt" as the last argument; getCommentList sends no such literal.
     */
    public static Observable getAllImages(HashMap param) {
        return Api.getInstance().service
                .getAllImages(ApiUtil.getWhere(param), ApiUtil.getSkip(param), 10,"-createdAt")
                .compose(RxSchedulers.io_main());
    }

    public static Observable<CreatedResult> createArticle(Image mArticle) {
        return Api.getInstance().service.createArticle(mArticle)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Puts ApiUtil.getInclude(param) ahead of the where and skip values; all three come from the
     * one map the caller supplies, and the raw return type again leaves casting to the subscriber.
     */
    public static Observable getCommentList(HashMap param) {
        return Api.getInstance().service
                .getCommentList(ApiUtil.getInclude(param), ApiUtil.getWhere(param), ApiUtil.getSkip(param), 10)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<CreatedResult> createComment(Comment mComment) {
        return Api.getInstance().service.createComment(mComment)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Forwards a file name and a caller-built RequestBody, and emits a CreatedResult just like the
     * create methods.
     */
    public static Observable<CreatedResult> upFile(String name,
                                                   RequestBody body) {
        return Api.getInstance().service.upFile(name, body)
                .compose(RxSchedulers.io_main());
    }

    /**
     * session, uid and face are passed on in that order, with the Face object handed over as is.
     */
    public static Observable<CreatedResult> upUser(String session, String uid, Face face) {
        return Api.getInstance().service.upUser(session, uid, face)
                .compose(RxSchedulers.io_main());
    }

    public static Observable<CreatedResult> createMessage(Message message) {
        return Api.getInstance().service.createMessage(message)
                .compose(RxSchedulers.io_main());
    }

    /**
     * Has the same shape as getCommentList plus the trailing "-createdAt" literal, which matches
     * getAllImages.
     */
    public static Observable getMessageList(HashMap param) {
        return Api.getInstance().service
                .getMessageList(ApiUtil.getInclude(param), ApiUtil.getWhere(param), ApiUtil.getSkip(param), 10, "-createdAt")
                .compose(RxSchedulers.io_main());
    }
}
