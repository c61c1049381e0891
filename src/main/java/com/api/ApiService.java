/*
 * Declares the app's HTTP calls as a Retrofit interface, where each method returns an RxJava
 * Observable of a response model and keeps no state of its own. Two kinds of endpoint share it.
 * The first are JSON calls on paths such as users, files and classes/..., which page with skip and
 * limit. The second are form or multipart posts to the single path index.php, where the caller
 * supplies the m, c and a fields along with per-call fields. A few calls use paths that begin with
 * a slash, which Retrofit resolves against the host root instead of the base URL's path.
 */
package com.api;

import com.base.entity.CreatedResult;
import com.base.entity.DataArr;
import com.base.entity.Face;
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
import com.model.CommentInfo;
import com.model.DiBuGuangGaoEntity;
import com.model.DuiHuanEntity;
import com.model.FenSiEntity;
import com.model.GetHeiJingBiEntity;
import com.model.HaoWuXiangQingEntity;
import com.model.HeiJingJieShaoEntity;
import com.model.HjbConfig;
import com.model.Image;
import com.model.ImageInfo;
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
import com.model.MessageInfo;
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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds each request from the method's annotations. Calling a method only creates an
 * Observable: with Retrofit's RxJava adapter the request is sent when that Observable is
 * subscribed, and again on every further subscription.
 */
public interface ApiService {

    /**
     * Credentials go as the username and password query parameters of a GET. Retrofit omits a
     * query parameter whose value is null, so a null password gives a URL with no password key at
     * all rather than an empty one.
     */
    @GET("login")
    Observable<_User> login(@Query("username") String username, @Query("password") String pwd);

    /**
     * The _User object is written as the request body by the converter Retrofit is configured
     * with. The reply is a CreatedResult describing the new record, not the user itself.
     */
    @POST("users")
    Observable<CreatedResult> createUser(@Body _User user);

    /**
     * skip is an offset in records, not a page number: to read the third block of 20 users, pass
     * skip 40 and limit 20. Both are primitive ints, so they are always sent, zero included.
     */
    @GET("users")
    Observable<DataArr<_User>> getAllUser(@Query("skip") int skip, @Query("limit") int limit);

    @Headers({"Content-Type: image/png"})
    @POST("files/{name}")
    Observable<CreatedResult> upFile(@Path("name") String name, @Body RequestBody file);

    /**
     * objectId fills {uid}, the session token travels in the X-LC-Session header, and the Face
     * body carries the fields to change. Retrofit rejects a null path value with an exception but
     * simply leaves out a header whose value is null.
     */
    @PUT("users/{uid}")
    Observable<CreatedResult> upUser(@Header("X-LC-Session") String token, @Path("uid") String objectId, @Body Face file);

    /**
     * Posts the Image body to classes/Image, creating one record there. The reply reports the
     * created record rather than echoing the Image.
     */
    @POST("classes/Image")
    Observable<CreatedResult> createArticle(@Body Image images);

    /**
     * Creates one record in classes/Comment. The model posted here is Comment, while
     * getCommentList reads records back as CommentInfo.
     */
    @POST("classes/Comment")
    Observable<CreatedResult> createComment(@Body Comment comment);

    /**
     * Creates one record in classes/Message, paired with getMessageList, which reads them back as
     * MessageInfo.
     */
    @POST("classes/Message")
    Observable<CreatedResult> createMessage(@Body Message message);

    /**
     * All four values go into the query string, and Retrofit URL-encodes the where text, so
     * callers pass it unencoded. Results arrive wrapped in DataArr, and the same skip/limit
     * arithmetic as getAllUser applies.
     */
    @GET("classes/Comment")
    Observable<DataArr<CommentInfo>> getCommentList(@Query("include") String include,
                                          @Query("where") String where,
                                          @Query("skip") int skip,
                                          @Query("limit") int limit);

    /**
     * Same query shape as getCommentList, plus order, which is passed through as plain text. A
     * null include, where or order is left out of the URL entirely.
     */
    @GET("classes/Message")
    Observable<DataArr<MessageInfo>> getMessageList(@Query("include") String include,
                                          @Query("where") String where,
                                          @Query("skip") int skip,
                                          @Query("limit") int limit,
                                          @Query("order") String order);

    /**
     * Reads the same classes/Image path that createArticle writes to. For example, skip 0 with
     * limit 10 followed by skip 10 with limit 10 walks the first two blocks of ten.
     */
    @GET("classes/Image")
    Observable<DataArr<ImageInfo>> getAllImages(@Query("where") String where,
                                                @Query("skip") int skip,
                                                @Query("limit") int limit,
                                                @Query("order") String order);

    /**
     * Multipart post in which m, c, a and userid become parts. The file part's name string closes
     * the quoted part name early, so its Content-Disposition reads as name "avatar" with filename
     * "avatar.jpg" whatever the RequestBody holds. The reply is taken as a raw String, not a
     * model.
     */
    @Multipart
    @POST("index.php")
    Observable<String> modifyhead(@Part("m") String m,
                                  @Part("c") String c,
                                  @Part("a") String a,
                                  @Part("userid") String userid,
                                  @Part("avatar\"; filename=\"avatar.jpg\"") RequestBody file);

    /**
     * Form-encoded post to index.php: the caller-chosen m, c and a come first, then userid and
     * nickname. Retrofit URL-encodes each value and drops any field whose value is null, so a null
     * nickname is not sent as an empty one.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SetNameEntity> modifyName(@Field("m") String m,
                                         @Field("c") String c,
                                         @Field("a") String a,
                                         @Field("userid") String userid,
                                         @Field("nickname") String nickname);

    /**
     * cityname is sent as a form field and URL-encoded by Retrofit, so callers pass names,
     * non-ASCII ones included, without escaping them first.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<CityEntity> getCity(@Field("m") String m,
                                   @Field("c") String c,
                                   @Field("a") String a,
                                   @Field("cityname") String cityname);

    /**
     * Lookup keyed by parentid, in contrast to getCity and getAreasSearch, which both look up by
     * name.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<AreasEntity> getAreas(@Field("m") String m,
                                     @Field("c") String c,
                                     @Field("a") String a,
                                     @Field("parentid") String parentid);

    /**
     * areaid and areaname are independent form fields. Nothing in this call ties one to the other,
     * so the caller is the one who keeps the pair consistent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseEntity> modifyArea(@Field("m") String m,
                                      @Field("c") String c,
                                      @Field("a") String a,
                                      @Field("userid") String userid,
                                      @Field("areaid") String areaid,
                                      @Field("areaname") String areaname);

    /**
     * gender is a String field, so whatever encoding the caller uses is sent as-is. The reply is
     * only a BaseEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseEntity> modifyGender(@Field("m") String m,
                                        @Field("c") String c,
                                        @Field("a") String a,
                                        @Field("userid") String userid,
                                        @Field("gender") String gender);

    /**
     * Search by areaname text. The reply is decoded to AreaSearchEntity rather than the
     * AreasEntity that getAreas returns.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<AreaSearchEntity> getAreasSearch(@Field("m") String m,
                                                @Field("c") String c,
                                                @Field("a") String a,
                                                @Field("areaname") String areaname);

    /**
     * Fetches the record for userid as a UserEntity, the same model that appLogin and thirdLogin
     * return.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserEntity> getUserInfo(@Field("m") String m,
                                       @Field("c") String c,
                                       @Field("a") String a,
                                       @Field("userid") String userid);

    /**
     * This call and the siteid-only calls after it share one request shape, the m, c, a triple
     * plus siteid. They differ only in the values the caller passes and in the model the reply is
     * converted into.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingXuanColumnEntity> getJingXuanColumn(@Field("m") String m,
                                                       @Field("c") String c,
                                                       @Field("a") String a,
                                                       @Field("siteid") String siteid);

    /**
     * Same four fields as getJingXuanColumn; the reply decodes to JingXuanGuangGaoEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingXuanGuangGaoEntity> getJingXuanGuangao(@Field("m") String m,
                                                          @Field("c") String c,
                                                          @Field("a") String a,
                                                          @Field("siteid") String siteid);

    /**
     * siteid-only call decoding to ChaoPaiGuangGaoEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ChaoPaiGuangGaoEntity> getChaopaiInit(@Field("m") String m,
                                                     @Field("c") String c,
                                                     @Field("a") String a,
                                                     @Field("siteid") String siteid);

    /**
     * siteid-only call decoding to JingCaiGuangGao.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingCaiGuangGao> getJingCaiInit(@Field("m") String m,
                                               @Field("c") String c,
                                               @Field("a") String a,
                                               @Field("siteid") String siteid);

    /**
     * siteid-only call decoding to KaiJiGuangGaoEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<KaiJiGuangGaoEntity> getKaiJiGuangGao(@Field("m") String m,
                                                     @Field("c") String c,
                                                     @Field("a") String a,
                                                     @Field("siteid") String siteid);

    /**
     * Unlike the other siteid calls, this one also sends catid and contentid, the same pair that
     * getPingLunList, sendPingLun, sendFenXiang and sendZan take.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DiBuGuangGaoEntity> getDiBuGuangGao(@Field("m") String m,
                                                   @Field("c") String c,
                                                   @Field("a") String a,
                                                   @Field("siteid") String siteid,
                                                   @Field("catid") String catid,
                                                   @Field("contentid") String contentid);

    /**
     * siteid-only call decoding to JingCaiColumnEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingCaiColumnEntity> getJingCaiColumn(@Field("m") String m,
                                                     @Field("c") String c,
                                                     @Field("a") String a,
                                                     @Field("siteid") String siteid);

    /**
     * type is passed as a string and is the same field that search takes, so one type value can
     * drive both calls.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SearchHotWords> search_hot_words(@Field("m") String m,
                                                @Field("c") String c,
                                                @Field("a") String a,
                                                @Field("siteid") String siteid,
                                                @Field("type") String type);

    /**
     * keywords is URL-encoded as a form value. A null keywords drops the field rather than sending
     * an empty search term.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SearchResultsEntity> search(@Field("m") String m,
                                           @Field("c") String c,
                                           @Field("a") String a,
                                           @Field("siteid") String siteid,
                                           @Field("type") String type,
                                           @Field("keywords") String keywords);

    /**
     * lat and lng are strings, so the caller formats the coordinates itself. page is a String
     * here, whereas getChaoPaiHuoDongList takes an int that Retrofit converts with toString, so
     * both send plain text such as 2.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingXuanWenZhangListEntity> getJingXuanArticleList(@Field("m") String m,
                                                                  @Field("c") String c,
                                                                  @Field("a") String a,
                                                                  @Field("siteid") String siteid,
                                                                  @Field("catid") String catid,
                                                                  @Field("lat") String lat,
                                                                  @Field("lng") String lng,
                                                                  @Field("page") String page);

    /**
     * Sends userid where getJingXuanArticleList sends lat and lng. The other fields match.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingCaiWenZhangListEntity> getJingCaiArticleList(@Field("m") String m,
                                                                @Field("c") String c,
                                                                @Field("a") String a,
                                                                @Field("siteid") String siteid,
                                                                @Field("catid") String catid,
                                                                @Field("userid") String userid,
                                                                @Field("page") String page);

    /**
     * page is a primitive int, so it is always sent, including 0. It is never omitted the way a
     * null String field would be.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ChaoPaiHuoDongEntity> getChaoPaiHuoDongList(@Field("m") String m,
                                                           @Field("c") String c,
                                                           @Field("a") String a,
                                                           @Field("siteid") String siteid,
                                                           @Field("page") int page);

    /**
     * Detail lookup keyed by catid and id, also sending userid and the lat/lng pair.
     * getJingXuanHaowuArticleDetatil has the identical field list but decodes to
     * HaoWuXiangQingEntity, so the method chosen fixes the response model, not the request.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingXuanXiangQingEntity> getJingXuanArticleDetatil(@Field("m") String m,
                                                                  @Field("c") String c,
                                                                  @Field("a") String a,
                                                                  @Field("siteid") String siteid,
                                                                  @Field("catid") String catid,
                                                                  @Field("id") String id,
                                                                  @Field("userid") String userid,
                                                                  @Field("lat") String lat,
                                                                  @Field("lng") String lng);

    /**
     * Same key fields as the JingXuan detail call, without lat and lng.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JingCaiWenXiangQingEntity> getJingCaiArticleDetatil(@Field("m") String m,
                                                                   @Field("c") String c,
                                                                   @Field("a") String a,
                                                                   @Field("siteid") String siteid,
                                                                   @Field("catid") String catid,
                                                                   @Field("id") String id,
                                                                   @Field("userid") String userid);

    /**
     * Request identical to getJingXuanArticleDetatil; only the response type differs.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<HaoWuXiangQingEntity> getJingXuanHaowuArticleDetatil(@Field("m") String m,
                                                                    @Field("c") String c,
                                                                    @Field("a") String a,
                                                                    @Field("siteid") String siteid,
                                                                    @Field("catid") String catid,
                                                                    @Field("id") String id,
                                                                    @Field("userid") String userid,
                                                                    @Field("lat") String lat,
                                                                    @Field("lng") String lng);

    /**
     * Keyed by id and userid only; no catid is sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ChaoPaiXiangQingEntity> getChaoPaiXiangQing(@Field("m") String m,
                                                           @Field("c") String c,
                                                           @Field("a") String a,
                                                           @Field("siteid") String siteid,
                                                           @Field("id") String id,
                                                           @Field("userid") String userid);

    /**
     * Only m, c and a are sent: no user, site or paging field.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<HeiJingJieShaoEntity> getHeiJingJieShao(@Field("m") String m,
                                                       @Field("c") String c,
                                                       @Field("a") String a);

    /**
     * Like getHeiJingJieShao, only the m, c and a triple is sent.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<GetHeiJingBiEntity> getHeiJingBi(@Field("m") String m,
                                                @Field("c") String c,
                                                @Field("a") String a);

    /**
     * Same fields as getDingDanWechart, userid and channel, but decoded to AlipayEntity instead of
     * OrderEntity. Which method is called decides the response type.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<AlipayEntity> getDingDanAlipay(@Field("m") String m,
                                              @Field("c") String c,
                                              @Field("a") String a,
                                              @Field("userid") String userid,
                                              @Field("channel") String channel);

    /**
     * Sends a contact name and phone along with the siteid/catid/id key and userid. All values are
     * strings, so ids and phone numbers keep any leading zeros.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<DuiHuanEntity> duiHuan(@Field("m") String m,
                                              @Field("c") String c,
                                              @Field("a") String a,
                                              @Field("siteid") String siteid,
                                              @Field("catid") String catid,
                                              @Field("id") String id,
                                              @Field("userid") String userid,
                                              @Field("name") String name,
                                              @Field("phone") String phone);

    /**
     * Like duiHuan but without catid and with num, which is also sent as text exactly as the
     * caller formats it, e.g. "2".
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaoMingEntity> BaoMing(@Field("m") String m,
                                              @Field("c") String c,
                                              @Field("a") String a,
                                              @Field("siteid") String siteid,
                                              @Field("id") String id,
                                              @Field("userid") String userid,
                                              @Field("name") String name,
                                              @Field("phone") String phone,
                                              @Field("num") String num);

    /**
     * Same userid, couponid and shopid fields as useQuan, decoded to SaoMaEntity instead. The
     * request alone does not tell the two apart; only m, c and a can.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SaoMaEntity> SaoMa(@Field("m") String m,
                                      @Field("c") String c,
                                      @Field("a") String a,
                                      @Field("userid") String userid,
                                      @Field("couponid") String couponid,
                                      @Field("shopid") String shopid);

    /**
     * Pairs with getDingDanAlipay: identical request fields, decoded to OrderEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<OrderEntity> getDingDanWechart(@Field("m") String m,
                                              @Field("c") String c,
                                              @Field("a") String a,
                                              @Field("userid") String userid,
                                              @Field("channel") String channel);


    /**
     * Unlike the other index.php calls, m, c and a go into the URL query string, not a form body.
     * With no body parameter, Retrofit sends this POST with an empty body.
     */
    @POST("index.php")
    Observable<CityListEntity> getCityList(@Query("m") String m,
                                           @Query("c") String c,
                                           @Query("a") String a);

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any base path. The target is therefore that host with exactly this path, and the
     * reply is taken as a raw String.
     */
    @GET("/oauth2.0/me")
    Observable<String> qqUnionId(@Query("access_token") String access_token,
                                 @Query("unionid") String unionid);

    /**
     * Also an absolute path. appid, secret, code and grantType are all appended to the URL, and
     * the POST itself carries no body.
     */
    @POST("/sns/oauth2/access_token")
    Observable<WxLoginResultEntity> wxLogin(@Query("appid") String appid,
                                            @Query("secret") String secret,
                                            @Query("code") String code,
                                            @Query("grant_type") String grantType);

    /**
     * Absolute path again; access_token and openid are sent as query parameters on a POST with no
     * body.
     */
    @POST("/sns/userinfo")
    Observable<WxUserInfoEntity> wxUserInfo(@Query("access_token") String access_token,
                                            @Query("openid") String openid);

    /**
     * money is a String, so the amount is sent exactly as the caller formats it, e.g. "10.50". The
     * Java parameters account and username map to the ali_account and ali_username form keys.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseEntity> addTiXian(@Field("m") String m,
                                     @Field("c") String c,
                                     @Field("a") String a,
                                     @Field("userid") String userid,
                                     @Field("money") String money,
                                     @Field("phone") String phone,
                                     @Field("ali_account") String account,
                                     @Field("ali_username") String username);

    /**
     * Sends mobile together with type and userid. A null userid is left out of the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SendMsg> appCode(@Field("m") String m,
                                @Field("c") String c,
                                @Field("a") String a,
                                @Field("mobile") String mobile,
                                @Field("type") String type,
                                @Field("userid") String userid);

    /**
     * Pairs mobile with code and returns UserEntity, the same model as getUserInfo and thirdLogin.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserEntity> appLogin(@Field("m") String m,
                                    @Field("c") String c,
                                    @Field("a") String a,
                                    @Field("mobile") String mobile,
                                    @Field("code") String code);

    /**
     * Paged by a page number passed as a string, e.g. "1", like the other per-user list calls.
     */
    @FormUrlEncoded
            @POST("index.php")
    Observable<MessageEntity> getMyMessage(@Field("m") String m,
                                           @Field("c") String c,
                                           @Field("a") String a,
                                           @Field("userid") String userid,
                                           @Field("page") String page);

    /**
     * Same fields as SaoMa; the reply decodes to ShiYongQuanEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ShiYongQuanEntity> useQuan(@Field("m") String m,
                                              @Field("c") String c,
                                              @Field("a") String a,
                                              @Field("userid") String userid,
                                              @Field("couponid") String couponid,
                                              @Field("shopid") String shopid);

    /**
     * Sends only userid and couponid, without the shopid that useQuan and SaoMa include.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<LingQuanEntity> lingQuan(@Field("m") String m,
                                          @Field("c") String c,
                                          @Field("a") String a,
                                          @Field("userid") String userid,
                                          @Field("couponid") String couponid);

    /**
     * getMyLiQuan, getMyJiangLi, getMyXiWei, getMySales and getMyFenSi all send userid plus a
     * String page. They differ only in the m, c, a values and the response model.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MyLQEntity> getMyLiQuan(@Field("m") String m,
                                       @Field("c") String c,
                                       @Field("a") String a,
                                       @Field("userid") String userid,
                                       @Field("page") String page);

    /**
     * Same request shape as getMyLiQuan; the reply decodes to JiangLiEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<JiangLiEntity> getMyJiangLi(@Field("m") String m,
                                           @Field("c") String c,
                                           @Field("a") String a,
                                           @Field("userid") String userid,
                                           @Field("page") String page);

    /**
     * Sends the new mobile number with a code for userid. The reply is only a BaseEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseEntity> modifyPhone(@Field("m") String m,
                                             @Field("c") String c,
                                             @Field("a") String a,
                                             @Field("userid") String userid,
                                             @Field("mobile") String mobile,
                                             @Field("code") String code);

    /**
     * No page field: only userid is sent, and the reply is a MessageUnRead.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MessageUnRead> getUnReadMessage(@Field("m") String m,
                                     @Field("c") String c,
                                     @Field("a") String a,
                                     @Field("userid") String userid);

    /**
     * Per-user paged list decoding to XiWeiEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<XiWeiEntity> getMyXiWei(@Field("m") String m,
                                       @Field("c") String c,
                                       @Field("a") String a,
                                       @Field("userid") String userid,
                                       @Field("page") String page);

    /**
     * Per-user paged list decoding to SalesEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SalesEntity> getMySales(@Field("m") String m,
                                       @Field("c") String c,
                                       @Field("a") String a,
                                       @Field("userid") String userid,
                                       @Field("page") String page);

    /**
     * Per-user paged list decoding to FenSiEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<FenSiEntity> getMyFenSi(@Field("m") String m,
                                       @Field("c") String c,
                                       @Field("a") String a,
                                       @Field("userid") String userid,
                                       @Field("page") String page);

    /**
     * content is free text that Retrofit URL-encodes into the form body. The reply is read as a
     * raw String, not a model.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<String> feedBack(@Field("m") String m,
                                     @Field("c") String c,
                                     @Field("a") String a,
                                     @Field("userid") String userid,
                                     @Field("content") String content);

    /**
     * card_no and price are both strings, sent unchanged as the caller formats them.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseEntity> addSales(@Field("m") String m,
                                    @Field("c") String c,
                                    @Field("a") String a,
                                    @Field("userid") String userid,
                                    @Field("card_no") String card_no,
                                    @Field("price") String price);

    /**
     * Ten form fields in total. Any argument passed as null is left out, so a caller can send only
     * type, openid, name and avatar by passing null for js_code, iv and encryptedData.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<UserEntity> thirdLogin(@Field("m") String m,
                                      @Field("c") String c,
                                      @Field("a") String a,
                                      @Field("type") String type,
                                      @Field("openid") String openid,
                                      @Field("name") String name,
                                      @Field("avatar") String avatar,
                                      @Field("js_code") String js_code,
                                      @Field("iv") String iv,
                                      @Field("encryptedData") String encryptedData);

    /**
     * pid and source are sent alongside siteid and userid, all as strings, and the reply is a
     * BaseEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<BaseEntity> addFenSi(@Field("m") String m,
                                    @Field("c") String c,
                                    @Field("a") String a,
                                    @Field("siteid") String siteid,
                                    @Field("userid") String userid,
                                    @Field("pid") String pid,
                                    @Field("source") String source);

    /**
     * typeid and a String page select the list, within siteid.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<MianFeiQuan> getQuanList(@Field("m") String m,
                                        @Field("c") String c,
                                        @Field("a") String a,
                                        @Field("siteid") String siteid,
                                        @Field("typeid") String typeid,
                                        @Field("page") String page);

    /**
     * Uses the siteid, userid, catid and contentid set shared with sendPingLun, sendFenXiang and
     * sendZan, adding page.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<PingLunListEntity> getPingLunList(@Field("m") String m,
                                                 @Field("c") String c,
                                                 @Field("a") String a,
                                                 @Field("siteid") String siteid,
                                                 @Field("userid") String userid,
                                                 @Field("catid") String catid,
                                                 @Field("contentid") String contentid,
                                                 @Field("page") String page);

    /**
     * Posts content for the item addressed by catid and contentid. The text is URL-encoded by
     * Retrofit.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SendPingLunEntity> sendPingLun(@Field("m") String m,
                                              @Field("c") String c,
                                              @Field("a") String a,
                                              @Field("siteid") String siteid,
                                              @Field("userid") String userid,
                                              @Field("catid") String catid,
                                              @Field("contentid") String contentid,
                                              @Field("content") String content);

    /**
     * Shares sendPingLun's response type and key fields, sending type where sendPingLun sends
     * content.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<SendPingLunEntity> sendFenXiang(@Field("m") String m,
                                              @Field("c") String c,
                                              @Field("a") String a,
                                              @Field("siteid") String siteid,
                                              @Field("userid") String userid,
                                              @Field("catid") String catid,
                                              @Field("contentid") String contentid,
                                              @Field("type") String type);

    /**
     * Same key fields as sendPingLun with no extra field, decoded to ZanEntity.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<ZanEntity> sendZan(@Field("m") String m,
                                  @Field("c") String c,
                                  @Field("a") String a,
                                  @Field("siteid") String siteid,
                                  @Field("userid") String userid,
                                  @Field("catid") String catid,
                                  @Field("contentid") String contentid);

    /**
     * Sends only userid beyond the m, c and a triple.
     */
    @FormUrlEncoded
    @POST("index.php")
    Observable<HjbConfig> getHjbConfig(@Field("m") String m,
                                       @Field("c") String c,
                                       @Field("a") String a,
                                       @Field("userid") String userid);

}
