/*
 * Binds the sections of an article detail screen shown in a multi-type RecyclerView: a top video
 * page, the article body, an advertisement list, a related-article list, a comment list and a
 * load-more footer. convert switches on each holder's view type and fills the matching layout from
 * the JCMultiItem. The list sections get nested child adapters, and the video and body sections
 * get configured WebViews. Clicks either call back into the owning ChengshiDetailActivity (to load
 * more comments, or to finish after opening a related article) or navigate through TRouter routes.
 * Like requests in dianzan read the catid and id from itemParam, so setItem must run before a like
 * click; the isLand and isClick flags are shared by fullScreen, the delayed handlers it posts and
 * JsObject.
 */
package com.ui.jingcai;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.entity.DataExtra;
import com.base.util.BrowserJsInject;
import com.base.util.FormatUtils;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.base.util.WebviewUtils;
import com.calnono.jydp.R;
import com.model.JCMultiItem;
import com.model.JingCaiWenXiangQingEntity;
import com.model.ParamEntity;
import com.model.PicEntity;
import com.model.PingLunListEntity;
import com.view.recycleadapter.BaseMultiItemQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class JCDetailMultiAdapter extends BaseMultiItemQuickAdapter<JCMultiItem ,BaseViewHolder> {

    /**
     * Kept as the concrete activity rather than a plain Context because the code calls
     * activity-only methods on it, such as finish, loadMoreComment, getWindowManager and
     * setRequestedOrientation.
     */
    private ChengshiDetailActivity mContext;
    /**
     * Replaced with a new adapter each time the comment row binds, so it only ever refers to the
     * latest bound comment list.
     */
    private CommentAdapter mCAdapter;
    /**
     * Must be set through setItem before a like is clicked, because the body row's click handler
     * reads getCatid and getId from it directly.
     */
    public ParamEntity itemParam;
    private OtherArticleAdapter mOtherAdapter;
    /**
     * Holds "0" while the page is treated as portrait and "1" after fullScreen switches to
     * landscape; fullScreen reads it to pick which way to toggle.
     */
    private String isLand = "0";
    /**
     * Set to "1" by fullScreen right after an orientation switch and reset to "0" by a delayed
     * handler; JsObject.fullscreen checks it.
     */
    private String isClick = "0" ;
    
    public JCDetailMultiAdapter(List<JCMultiItem> data , ChengshiDetailActivity context){
        super(data);
        mContext = context;
        // Each view-type constant is paired with its layout here, and convert's switch uses the
        // same constants to decide how to fill that layout.
        addItemType(JCMultiItem.ITEM_VEDIO, R.layout.activity_jc_item_vedio);
        addItemType(JCMultiItem.ITEM_CONTENT, R.layout.activity_jc_item_content);
        addItemType(JCMultiItem.ITEM_GG, R.layout.activity_jc_item_guanggao);
        addItemType(JCMultiItem.ITEM_ABOUT, R.layout.activity_jc_item_about);
        addItemType(JCMultiItem.ITEM_COMT, R.layout.activity_jc_item_comment);
        addItemType(JCMultiItem.ITEM_FOOTER, R.layout.activity_recycle_footer);
    }

    public void setItem(ParamEntity item) {
        itemParam = item;
    }

    @Override
    protected void convert(BaseViewHolder helper, JCMultiItem item) {
        switch (helper.getItemViewType()) {
            // 顶部视频
            case JCMultiItem.ITEM_VEDIO:
                // The same URL is both loaded here and given to the chrome client, which rebuilds
                // the injection script from it on progress updates.
                String videoUrl = item.getmDetail().getData().getVideo();
                WebView topVideo = helper.getView(R.id.top_video);
                setWebViewVideo(topVideo);
                topVideo.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false for http and https lets the WebView load those links
                        // itself; any other scheme is handed to the system instead.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            return false;
                        }
                        // If no activity can handle the scheme, the exception is swallowed, and
                        // the method still returns true so the WebView does not try to load it.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector leaves resolution to the action,
                            // BROWSABLE category and data URI alone.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            mContext.startActivity(intent);
                        } catch (Exception e) {
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Once a page finishes, the script that BrowserJsInject builds for that
                        // URL is run by passing it to loadUrl.
                        String js = BrowserJsInject.getJs(url);
                        view.loadUrl(js);
                    }
                });
                // The chrome client injects the same kind of script again during loading, not only
                // at page finish.
                topVideo.setWebChromeClient(new myWebChromeClient(topVideo,videoUrl));
                topVideo.loadUrl(videoUrl);
                // Exposes a JsObject to page script under the name onClick, holding the
                // show_topvideo_shit view.
                topVideo.addJavascriptInterface(new JsObject(mContext, helper.getView(R.id.show_topvideo_shit)), "onClick");
                topVideo.onResume();

                break;
            // 正文
            case JCMultiItem.ITEM_CONTENT:

                ((TextView)helper.getView(R.id.d_title)).setText(item.getmDetail().getData().getTitle());
                // The unliked look is applied first on every bind because holders are recycled;
                // the is_like check below then overrides it for liked articles.
                helper.getView(R.id.zan_bg).setBackgroundResource(R.drawable.jingcaibtn_b);
                ((TextView)helper.getView(R.id.zan_num)).setTextColor(Color.parseColor("#C6AB6B"));
                setDrawableLeft(helper.getView(R.id.zan_num), R.mipmap.zan_yellow);
                // Passes this row's holder and item so dianzan can update the shown count and
                // button style in place.
                helper.getView(R.id.zan_bg).setOnClickListener(view -> {
                    dianzan(helper,item,itemParam.getCatid(),itemParam.getId());
                });

                ((TextView)helper.getView(R.id.zan_num)).setText(item.getmDetail().getData().getLike_count() + "人已赞");
                ((TextView)helper.getView(R.id.textView)).setText(item.getmDetail().getData().getHits_count());
                ((TextView)helper.getView(R.id.share_num)).setText(item.getmDetail().getData().getForward_count());
                ((TextView)helper.getView(R.id.time)).setText(item.getmDetail().getData().getAuthor() + " " + FormatUtils.times(item.getmDetail().getData().getInputtime()));
                
                // A value of "1" marks the article as already liked, which switches to the filled
                // background, white icon and white text.
                if ("1".equals(item.getmDetail().getData().getIs_like())){
                    helper.getView(R.id.zan_bg).setBackgroundResource(R.drawable.jingcai_btn_a);
                    setDrawableLeft(helper.getView(R.id.zan_num), R.mipmap.zan_wirte);
                    ((TextView)helper.getView(R.id.zan_num)).setTextColor(Color.parseColor("#ffffff"));
                }

                // Raw content is first wrapped by getAutoHtml and then passed through
                // getNewContent before it is loaded.
                String content = WebviewUtils.getAutoHtml(mContext, item.getmDetail().getData().getContent());
                content = FormatUtils.getNewContent(content);
                WebView contWeb = helper.getView(R.id.d_content);
                setWebView(contWeb);
                // Registered as "imagelistner" to match the window.imagelistner.openImage call in
                // the script that addImageClickListner injects.
                contWeb.addJavascriptInterface(new JavascriptInterface(mContext), "imagelistner");
                contWeb.setWebViewClient(new MyWebViewClient(contWeb));
                // With a null base URL, relative links in the content resolve against about:blank.
                contWeb.loadDataWithBaseURL(null, content,"text/html", "UTF-8", null);
                contWeb.onResume();
                break;
            // 广告
            case JCMultiItem.ITEM_GG:
                RecyclerView mRecycle = helper.getView(R.id.guanggao_listView);
                mRecycle.setLayoutManager(new ScrollLinearLayoutManager(mContext));
                GuangGaoAdapter guanggaoAdapter = new GuangGaoAdapter(R.layout.item_guanggao,
                        item.getmGGEntity().getData());
                guanggaoAdapter.openLoadAnimation();
                mRecycle.setAdapter(guanggaoAdapter);

                // The position indexes the same ad list that the adapter was built from; that
                // entry's link URL and name go to ShowLunBoActivity as "uri" and "title".
                guanggaoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(mContext,ShowLunBoActivity.class);
                    intent.putExtra("uri",item.getmGGEntity().getData().get(position).getLinkurl());
                    intent.putExtra("title",item.getmGGEntity().getData().get(position).getName());
                    mContext.startActivity(intent);
                });

                break;
            // 相关文章
            case JCMultiItem.ITEM_ABOUT:
                RecyclerView mOtherRecycle = helper.getView(R.id.other_list);
                mOtherRecycle.setLayoutManager(new ScrollLinearLayoutManager(mContext));
                // A fresh adapter is built on every bind from the article's relation list,
                // overwriting the field.
                mOtherAdapter = new OtherArticleAdapter(R.layout.activity_detail_other_item,
                        item.getmDetail().getData().getRelation());
                mOtherAdapter.openLoadAnimation();
                mOtherRecycle.setAdapter(mOtherAdapter);
                mOtherAdapter.setOnItemClickListener((adapter,view,position) -> {
                    // The clicked entry is cast back to RelationBean, since the adapter was filled
                    // with getRelation's entries.
                    JingCaiWenXiangQingEntity.DataBean.RelationBean relation = (JingCaiWenXiangQingEntity.DataBean.RelationBean) adapter.getItem(position);
                    ParamEntity newItem = new ParamEntity();
                    newItem.setCatid(relation.getCatid());
                    newItem.setId(relation.getId());
                    // Opens a new detail screen through the "csdetail" route with the related
                    // article's catid and id, then finishes this one so it does not stay
                    // underneath.
                    TRouter.go("csdetail",
                            new DataExtra("data", newItem).build());
                    mContext.finish();
                });
                break;
            // 评论
            case JCMultiItem.ITEM_COMT:
                // The title and thumb are stored in static SpUtil fields before any early return,
                // so they are set even when there are no comments.
                SpUtil.pinglunTitle = item.getmDetail().getData().getTitle();
                SpUtil.pinglunIcon = item.getmDetail().getData().getThumb();

                // A missing comment wrapper and an empty list both show the no_pinglun
                // placeholder; the return leaves convert, which has nothing after the switch.
                if (item.getmComent() == null){
                    helper.getView(R.id.comment_list).setVisibility(View.GONE);
                    helper.getView(R.id.no_pinglun).setVisibility(View.VISIBLE);
                    return;
                }
                List<PingLunListEntity.DataBean> pinglunList = item.getmComent().getData();
                if (null == pinglunList || pinglunList.size() == 0) {
                    helper.getView(R.id.comment_list).setVisibility(View.GONE);
                    helper.getView(R.id.no_pinglun).setVisibility(View.VISIBLE);
                    return;
                }
                // Both visibilities are set explicitly because a recycled holder may still be
                // showing the placeholder from an earlier bind.
                helper.getView(R.id.comment_list).setVisibility(View.VISIBLE);
                helper.getView(R.id.no_pinglun).setVisibility(View.GONE);
                RecyclerView comlist = helper.getView(R.id.comment_list);
                comlist.setLayoutManager(new ScrollLinearLayoutManager(mContext));
                mCAdapter = new CommentAdapter(R.layout.item_pinglun,item.getmComent().getData());
                comlist.setAdapter(mCAdapter);
                mCAdapter.setOnItemClickListener((adapter, view, position) -> {
                    PingLunListEntity.DataBean comment = (PingLunListEntity.DataBean)adapter.getItem(position);
                });
                break;
            // 底部加载更多
            case JCMultiItem.ITEM_FOOTER:
                // Uses the loaded comment count to infer paging in steps of ten; a null or empty
                // list leaves the footer views as they are.
                List<PingLunListEntity.DataBean> list = item.getmComent().getData();
                if (null != list) {
                    if (list.size() > 0) {
                        // A count that is a multiple of ten suggests a further page may exist: 20
                        // comments shows the load-more tip, while 23 shows the no-more-comments
                        // tip.
                        if (list.size() % 10 == 0) {
                            helper.getView(R.id.progress).setVisibility(View.GONE);
                            helper.getView(R.id.footer_txt).setVisibility(View.GONE);
                            helper.getView(R.id.footer_tips).setVisibility(View.VISIBLE);
                            ((TextView)helper.getView(R.id.footer_tips)).setText("加载更多");
                            // Tapping switches the footer to its progress state and asks the
                            // activity for the next page; the footer is only redrawn when convert
                            // binds it again.
                            helper.getView(R.id.footer_tips).setOnClickListener(v -> {
                                helper.getView(R.id.progress).setVisibility(View.VISIBLE);
                                helper.getView(R.id.footer_txt).setVisibility(View.VISIBLE);
                                helper.getView(R.id.footer_tips).setVisibility(View.GONE);
                                mContext.loadMoreComment();
                            });

                        } else {
                            helper.getView(R.id.progress).setVisibility(View.GONE);
                            helper.getView(R.id.footer_txt).setVisibility(View.GONE);
                            helper.getView(R.id.footer_tips).setVisibility(View.VISIBLE);
                            ((TextView)helper.getView(R.id.footer_tips)).setText("没有更多评论");
                        }
                    }
                }
                break;
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
     * minimum width and height first.
     */
    private void setDrawableLeft(TextView attention, int drawableId) {
        Drawable drawable=mContext.getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        attention.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Configures the article body WebView. JavaScript must be on for the injected image-click
     * script and the imagelistner interface to work.
     */
    private void setWebView(WebView mWebView){
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired and only
        // goes to the network for resources that are missing.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //阻塞加载网络图片 true为打开，false为关闭
        webSettings.setBlockNetworkImage(false);
        //自动加载图片 true为打开，false为关闭
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //设置数据库缓存路径
        webSettings.setDatabasePath(mContext.getCacheDir().getAbsolutePath());
        //设置 Application Caches 缓存目录
        webSettings.setAppCachePath(mContext.getCacheDir().getAbsolutePath());
        //缓存最大限制。由于目前 setAppCacheMaxSize() 方法已经废弃，所以并不能去设置缓存大小，只能去设置一个非常大的缓存集合大小 Integer.MAX_VALUE
        webSettings.setAppCacheMaxSize(Integer.MAX_VALUE);
    }

    /**
     * Configures the video WebView. Wide viewport plus overview mode fit the page to the view
     * width, and script may open windows on its own.
     */
    private void setWebViewVideo(WebView mWeb){
        WebSettings webSettings = mWeb.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);//设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        webSettings.setSupportZoom(true);//支持缩放，默认为true
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);//文本大小
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置使用缓存模式
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //设置数据库缓存路径
        webSettings.setDatabasePath(mContext.getCacheDir().getAbsolutePath());
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);
        //设置 Application Caches 缓存目录
        webSettings.setAppCachePath(mContext.getCacheDir().getAbsolutePath());
        //缓存最大限制。由于目前 setAppCacheMaxSize() 方法已经废弃，所以并不能去设置缓存大小，只能去设置一个非常大的缓存集合大小 Integer.MAX_VALUE
        webSettings.setAppCacheMaxSize(Integer.MAX_VALUE);

        mWeb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//Webview 滚动条在内容区里面，不会空出一块地方
        mWeb.requestFocus();//上下左右键作用于webview和不是menu键来呼出系统菜单
    }

    /**
     * 注入js函数监听
     */
    private void addImageClickListner(WebView mWeb) {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是发生点击事件时触发imagelistner接口的本地方法。
        mWeb.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * WebViewClient for the body WebView; it keeps its own reference to that WebView so it can
     * inject the image-click script after each load.
     */
    private class MyWebViewClient extends WebViewClient {

        private WebView mWeb;
        private MyWebViewClient(WebView web){
            mWeb = web;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //设置点击网页里面的链接还是在当前的webview里跳转
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Same link policy as the video client: web links load in place, and other schemes
                // are sent out as a browsable VIEW intent.
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                mContext.startActivity(intent);
            } catch (Exception e) {
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again at both page start and page finish before the super
            // calls run.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Runs after the HTML has loaded, so the img elements already exist when the script
            // attaches its onclick handlers.
            addImageClickListner(mWeb);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Chrome client for the video WebView; it stores the original video URL so it can rebuild the
     * injection script for it.
     */
    public class myWebChromeClient extends WebChromeClient {

        private WebView mWeb;
        private String url;
        private myWebChromeClient(WebView web,String vurl){
            mWeb = web;
            url = vurl;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning false leaves alert handling to the WebView's default behaviour.
            return false;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Every progress callback at 20 or above reinjects, so one load can run the script
            // several times (for example at 20, 60 and 100), always built from the stored URL
            // rather than the callback's view.
            if (newProgress >= 20){
                mWeb.loadUrl(BrowserJsInject.getJs(url));
            }
        }
    }

    /**
     * Bridge object exposed to the video page as onClick; it keeps a Context and the view passed
     * in at creation.
     */
    private class JsObject {
        Context mContext;
        View mView;

        JsObject(Context c, View view) {
            mContext = c;
            mView = view;
        }

        /**
         * Only methods carrying this annotation can be called from page script on API 17 and
         * above.
         */
        @android.webkit.JavascriptInterface
        public void fullscreen() {
            if (isClick.equals("0")) {
            }
        }
    }

    /**
     * 定义一个 JavaScript 可调用的对象
     */
    public class JavascriptInterface {
        /**
         * Bridge object exposed to the body page as imagelistner.
         */
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Receives the src of the clicked image and opens it through the "pic" route, wrapped in a
         * PicEntity under the key "picdata".
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            PicEntity entity = new PicEntity();
            entity.setImgUrl(img);
            TRouter.go("pic", new DataExtra("picdata",entity).build());
        }
    }

    /**
     * Toggles the activity between landscape and portrait and resizes the given view to match,
     * using isLand to track the current mode.
     */
    private void fullScreen(View mView) {
        //获取屏幕的宽和高
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // Goes to landscape only when the configuration is portrait and isLand is "0"; any other
        // combination falls through to portrait.
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && isLand.equals("0")) {
            //切换为横屏
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isClick = "1";
            isLand = "1";
            // The screen width was read before rotating, so it becomes the landscape height: a
            // 1080x1920 portrait screen gives the view a height of 1080.
            mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, screenWidth));
            // isClick stays "1" for 1000 ms after switching to landscape, and for 500 ms after
            // switching to portrait in the other branch.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    isClick = "0";
                }
            }, 1000);

        } else {
            mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换为竖屏
            // In portrait the view goes back to a fixed height of 250, which LayoutParams treats
            // as pixels.
            mView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 250));
            mView.refreshDrawableState();
            isClick = "1";
            isLand = "0";
            new Handler().postDelayed(() -> {
                isClick = "0";
            }, 500);

        }
    }

    /**
     * Sends a like for the given catid and id as the current user, whose id is read from
     * SpUtil.getUser. On success it restyles this row's like button and count.
     */
    @CheckLogin
    public void dianzan(BaseViewHolder helper, JCMultiItem item, String catid, String id){
        // The subscription container is held only in this local variable.
        CompositeSubscription mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.sendZan("api","like","add_like", C.SITEID,SpUtil.getUser().getData().getUserid(),catid,id)
                .subscribe(entity -> {
                    if (entity.getErrmsg().equals("success")){
                        ToastUtil.show("点赞成功");
                        // Shown count is computed from the item's original like_count plus one,
                        // for example "12" shows 13; the item itself is not updated, and a
                        // non-numeric count would throw from parseInt.
                        helper.setText(R.id.zan_num,Integer.parseInt(item.getmDetail().getData().getLike_count()) + 1 + "人已赞");
                        helper.getView(R.id.zan_bg).setBackgroundResource(R.drawable.jingcai_btn_a);
                        setDrawableLeft(helper.getView(R.id.zan_num), R.mipmap.zan_wirte);
                        helper.setTextColor(R.id.zan_num,Color.parseColor("#ffffff"));
                    }else {
                        // Any errmsg other than "success" is shown to the user as returned by the
                        // server.
                        ToastUtil.show(entity.getErrmsg());
                    }
                },
        throwable -> {
                    // Any error from the request stream shows a generic like-failed toast and
                    // leaves the button unchanged.
                    ToastUtil.show("点赞失败哦~");
                }));
    }
}
