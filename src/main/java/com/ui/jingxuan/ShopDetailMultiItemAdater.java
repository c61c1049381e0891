/*
 * Drives a shop-detail screen as one RecyclerView adapter with six row kinds: a banner with title,
 * price, rating and like button; a coupon list; an HTML introduction in a WebView; a list of
 * branch shops; comments; and a footer that pages in more comments. Every row reads the same
 * detail object from its MultipleItem, and the comment and footer rows also read the comment list.
 * The hosting ShangjiaDetailActivity acts as the Context and is called back to load the next
 * comment page. Images in the introduction are made tappable by injecting script once the page
 * loads, which calls back into a Java bridge that opens a picture screen.
 */
package com.ui.jingxuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.entity.DataExtra;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.base.util.UnScrollListView;
import com.base.util.WebviewUtils;
import com.calnono.jydp.R;
import com.model.JingXuanXiangQingEntity;
import com.model.MultipleItem;
import com.model.ParamEntity;
import com.model.PicEntity;
import com.model.PingLunListEntity;
import com.ui.jingcai.CommentAdapter;
import com.view.imageindicator.BannerUtils;
import com.view.imageindicator.NetworkImageIndicatorView;
import com.view.recycleadapter.BaseMultiItemQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Shop Detail
 */
public class ShopDetailMultiItemAdater extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Kept as the concrete activity type rather than plain Context because the footer calls its
     * loadMoreComment().
     */
    private ShangjiaDetailActivity mContext;
    /**
     * Reused across binds; the banner case clears it before initIndicate refills it, so stale
     * images are not carried over.
     */
    private List<String> urlList = new ArrayList<>();
    private BannerUtils mUtils;
    /**
     * Supplies the catid and id for the like request; setItem must be called before the like
     * button is tapped.
     */
    public ParamEntity itemParam;
    private CommentAdapter mCAdapter;
    /**
     * Registers one layout per view type; a MultipleItem whose type is not registered here has no
     * layout to inflate.
     */
    public ShopDetailMultiItemAdater(List<MultipleItem> data, ShangjiaDetailActivity mContext) {
        super(data);
        this.mContext = mContext;
        addItemType(MultipleItem.ITEM_BANNER, R.layout.activity_shop_item_banner);
        addItemType(MultipleItem.ITEM_USER, R.layout.activity_shop_item_user);
        addItemType(MultipleItem.ITEM_INTRO, R.layout.activity_shop_item_intro);
        addItemType(MultipleItem.ITEM_PHONE,R.layout.activity_shop_item_phone);
        addItemType(MultipleItem.ITEM_COMMENT,R.layout.activity_shop_item_comment);
        addItemType(MultipleItem.ITEM_FOOTER,R.layout.activity_recycle_footer);

    }

    public void setItem(ParamEntity item) {
        this.itemParam = item;
    }



    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {

        // Runs for every row before the switch, so every item, including comment and footer rows,
        // must carry a detail with its data set.
        SpUtil.pinglunTitle = item.getmDetail().getData().getTitle();
        SpUtil.pinglunIcon = item.getmDetail().getData().getThumb();
        switch (helper.getItemViewType()) {
            case MultipleItem.ITEM_BANNER:
                urlList.clear();
                NetworkImageIndicatorView banner = helper.getView(R.id.indicate_view);
                // Clears images left from an earlier bind, so rebinding the row does not stack a
                // second set.
                banner.removeAllItem();
                initIndicate(banner, item.getmDetail().getData().getImage());
                helper.setText(R.id.title, item.getmDetail().getData().getTitle());
                helper.setText(R.id.renjun, "人均：¥" + item.getmDetail().getData().getRenjun());
                helper.setText(R.id.pingfen, item.getmDetail().getData().getRecommend());
                helper.setText(R.id.zan_btn, item.getmDetail().getData().getLike_count());
                // Passes the holder and item so a successful like can update both the shown text
                // and the stored count.
                helper.getView(R.id.zan_btn).setOnClickListener(v -> dianzan(helper,item,itemParam.getCatid(),itemParam.getId()));
                break;
            case MultipleItem.ITEM_USER:
                RecyclerView userList = helper.getView(R.id.list_view);
                userList.setLayoutManager(new LinearLayoutManager(mContext));
                List<JingXuanXiangQingEntity.DataBean.CouponListBean> youhuiQList = item.getmDetail().getData().getCoupon_list();
                // With no coupons, the whole coupon block, its title and the list are hidden.
                if(youhuiQList == null ||youhuiQList.size() == 0){
                    helper.getView(R.id.quan_list_layout).setVisibility(View.GONE);
                    helper.getView(R.id.yingcangtitle).setVisibility(View.GONE);
                    userList.setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.quan_list_layout).setVisibility(View.VISIBLE);
                    helper.getView(R.id.yingcangtitle).setVisibility(View.VISIBLE);
                    NewShangJiaMianFeiAdapter adapter = new NewShangJiaMianFeiAdapter(R.layout.item_shangjiaxq,mContext,youhuiQList);
                    userList.setAdapter(adapter);
                }
                break;
            case MultipleItem.ITEM_INTRO:
                // getAutoHtml prepares the raw content for display before it is loaded with a null
                // base URL.
                String content = WebviewUtils.getAutoHtml(mContext,item.getmDetail().getData().getContent());
                WebView contWeb = helper.getView(R.id.shangjia_content);
                setWebView(contWeb);
                // The name "imagelistner" must match the object that the script injected by
                // addImageClickListner calls.
                contWeb.addJavascriptInterface(new JavascriptInterface(mContext), "imagelistner");
                contWeb.setWebViewClient(new MyWebViewClient(contWeb));
                contWeb.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                // Resumes the WebView so it keeps rendering after being recycled into this row.
                contWeb.onResume();
                break;
            case MultipleItem.ITEM_PHONE:
                UnScrollListView listview = helper.getView(R.id.fendianList);
                List<JingXuanXiangQingEntity.DataBean.ShopListBean> fendianList = item.getmDetail().getData().getShop_list();
                FenDianAdapter fenDianAdapter = new FenDianAdapter(mContext,fendianList);
                listview.setAdapter(fenDianAdapter);

                break;
            case MultipleItem.ITEM_COMMENT:
                List<PingLunListEntity.DataBean> pinglunList = item.getmComent().getData();

                // Empty or missing comments show the "no comments" view instead of the list.
                if(pinglunList ==null || pinglunList.size() ==0 ){
                    helper.getView(R.id.comment_list).setVisibility(View.GONE);
                    helper.getView(R.id.no_pinglun).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.pinglun_layout).setVisibility(View.VISIBLE);
                    helper.getView(R.id.comment_list).setVisibility(View.VISIBLE);
                    helper.getView(R.id.no_pinglun).setVisibility(View.GONE);
                    RecyclerView comlist = helper.getView(R.id.comment_list);
                    // A ScrollLinearLayoutManager is used because the list sits inside this outer
                    // RecyclerView.
                    comlist.setLayoutManager(new ScrollLinearLayoutManager(mContext));
                    mCAdapter = new CommentAdapter(R.layout.item_pinglun,item.getmComent().getData());
                    comlist.setAdapter(mCAdapter);
                    mCAdapter.setOnItemClickListener((adapter,view,position) -> {
                        PingLunListEntity.DataBean mBean = (PingLunListEntity.DataBean) adapter.getItem(position);
                    });
                }
                break;
            case MultipleItem.ITEM_FOOTER:
                List<PingLunListEntity.DataBean> list = item.getmComent().getData();
                // With no comments the method returns early, leaving the footer exactly as its
                // layout inflated it.
                if (list == null || list.size() <= 0) {
                    return;
                }
                // A count that is a multiple of 10 is taken to mean the last page was full, so
                // more may exist: 20 comments show "加载更多", 23 show "没有更多评论".
                if(list.size() % 10 == 0){
                    helper.getView(R.id.progress).setVisibility(View.GONE);
                    helper.getView(R.id.footer_txt).setVisibility(View.GONE);
                    helper.getView(R.id.footer_tips).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.footer_tips)).setText("加载更多");
                    // Tapping swaps the button for the progress views and asks the activity for
                    // the next page; the row is bound again once new data arrives.
                    helper.getView(R.id.footer_tips).setOnClickListener(v -> {
                        helper.getView(R.id.progress).setVisibility(View.VISIBLE);
                        helper.getView(R.id.footer_txt).setVisibility(View.VISIBLE);
                        helper.getView(R.id.footer_tips).setVisibility(View.GONE);
                        mContext.loadMoreComment();
                    });
                }else {
                    helper.getView(R.id.progress).setVisibility(View.GONE);
                    helper.getView(R.id.footer_txt).setVisibility(View.GONE);
                    helper.getView(R.id.footer_tips).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.footer_tips)).setText("没有更多评论");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs a script that gives every img element an onclick that passes its src to the Java
     * bridge, so it must run after the page's images are in the DOM.
     */
    private void addImageClickListner(WebView mWeb) {
        mWeb.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "    objs[i].onclick=function()  " + "    {  "
                + "          window.imagelistner.openImage(this.src);  " + "    }  "
                + "}" + "})()");
    }


    /**
     * The bridge object exposed to page script under the name "imagelistner".
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Only methods with this annotation can be called from JavaScript on API 17 and above.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img) {

            PicEntity entity = new PicEntity();
            entity.setImgUrl(img);
            // Routes to the "pic" screen with the tapped image URL wrapped in a PicEntity.
            TRouter.go("pic",new DataExtra("picdata",entity).build());

        }
    }

    /**
     * Appends each trimmed image URL to urlList and hands the list to BannerUtils, with
     * jingxuan_bg as the placeholder image.
     */
    private void initIndicate(final NetworkImageIndicatorView mBanner, List<JingXuanXiangQingEntity.DataBean.ImageBean> imgs) {


        for (int i = 0; i < imgs.size(); i++) {
            urlList.add(imgs.get(i).getUrl().trim());
            System.out.println(imgs.get(i).getUrl());
        }
        mUtils = BannerUtils.getInstance();
        mUtils.init(mBanner, urlList, true,R.mipmap.jingxuan_bg);
    }
    /**
     * 设置WebView
     * @param mWebView
     */
    private void setWebView(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        // Mixed-content mode only exists from Lollipop on, so the call is guarded by the SDK
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // JavaScript must be on for both the image-click script and the bridge to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //是否阻止从网络下载图片 默认false
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置是否支持Geo Location定位
        webSettings.setGeolocationEnabled(true);
        //设置是否支持DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置是否支持数据库
        webSettings.setDatabaseEnabled(true);
        //设置数据库缓存路径
        webSettings.setDatabasePath(mContext.getCacheDir().getAbsolutePath());
        //设置Application Caches 的路径,与数据库路径一样
        webSettings.setAppCachePath(mContext.getCacheDir().getAbsolutePath());

        // 设置Application Caches缓存大小
        webSettings.setAppCacheMaxSize(Integer.MAX_VALUE);
    }   private class MyWebViewClient extends WebViewClient {

        /**
         * Held so onPageFinished injects the click script into the WebView this client was made
         * for.
         */
        private WebView mWeb;
        private MyWebViewClient(WebView web){
            mWeb = web;
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Web links stay inside the WebView; returning false lets it load them itself.
            if (url.startsWith("http:")
                    || url.startsWith("https:")) {
                return false;
            }
            // Otherwise allow the OS to handle it
            try {
                // Any other scheme is offered to the system as a browsable VIEW intent.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves the intent to be matched only by its
                // action, category and data.
                intent.setComponent(null);
                intent.setSelector(null);
                // A failure to start an activity, for instance when no app handles the scheme, is
                // ignored.
                mContext.startActivity(intent);
            } catch (Exception e) {
            }
            // Returning true stops the WebView from trying to load the non-web URL itself.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Injecting here, after the page finishes, ensures the img elements exist when the
            // script attaches its handlers.
            addImageClickListner(mWeb);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
    /**
     * Sends a like for the given category and id under the current user's id, then reports the
     * result with a toast.
     */
    @CheckLogin
    public void dianzan(BaseViewHolder helper,MultipleItem item, String catid,String id) {
        CompositeSubscription mCompositeSubscription = new CompositeSubscription();
        // The request's outcome is decided by errmsg: only "success" counts as a like.
        mCompositeSubscription.add(ApiFactory.sendZan("api","like",
                "add_like", C.SITEID, SpUtil.getUser().getData().getUserid(), catid, id)
                .subscribe(
                        entity -> {
                            if(entity.getErrmsg().equals("success")){
                                ToastUtil.show("点赞成功");
                                // The count is kept in the item too, so the row shows it again when it is bound anew.
                                item.getmDetail().getData().setLike_count(""+(Integer.parseInt(item.getmDetail().getData().getLike_count())+1));
                                helper.setText(R.id.zan_btn,item.getmDetail().getData().getLike_count());
                            }else{
                                ToastUtil.show(entity.getErrmsg());
                            }
                        },
                        throwable -> {
                            // Any error from the request shows a generic failure toast and leaves
                            // the count unchanged.
                            ToastUtil.show("点赞失败哦~");
                        }
                ));
    }
}
