/*
 * Shows one goods item and lets the user like, share, redeem or buy it. init sends two presenter
 * requests, one for the detail and one for its comments, and the presenter answers through the
 * View callbacks. getSuc hands the detail to setViewData, which fills the banner, price, stock,
 * like count, related items and HTML body, and rebinds the buttons. The HTML is prepared into
 * content first; a background thread then posts message 0, and the handler loads it into the
 * WebView on the main thread. A finished share reports a forward to the server through ApiFactory.
 */
package com.ui.jingxuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.C;
import com.app.annotation.apt.Extra;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.entity.DataExtra;
import com.base.util.ArticleUtils;
import com.base.util.FormatUtils;
import com.base.util.ShangPingDuiHDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.base.util.WebviewUtils;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityHaowuDetailBinding;
import com.model.DuiHuanEntity;
import com.model.HaoWuXiangQingEntity;
import com.model.ParamEntity;
import com.model.PicEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;
import com.ui.jingcai.CommentAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.view.imageindicator.BannerUtils;
import com.view.imageindicator.NetworkImageIndicatorView;
import com.view.ushare.UMengUtils;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 好物详情页
 */
public class HaoWuDetailActivity extends BaseActivity<HaoWudetailPresenter, ActivityHaowuDetailBinding> implements HaoWuDetailContracr.View, View.OnClickListener {

    /**
     * Filled from the "data" extra. init dereferences its catid and id, so it must be set before
     * initView or onResume run.
     */
    @Extra("data")
    public ParamEntity item;

    private NetworkImageIndicatorView indicate_view;
    /**
     * Banner image URLs, refilled from the detail's image list each time a detail arrives.
     */
    private List<String> urlList = new ArrayList<>();
    private BannerUtils mUtils;

    private LinearLayout zan_bg;

    private TextView title;
    private Button duihuanBtn;
    private TextView zan_num;
    private ImageButton fenxiangBtn;
    private ImageView back_btn;
    private UMengUtils mShareUtils;

    private ArticleUtils aUtils;
    private CommentAdapter mCAdapter;
    private OtherHaoWuAdapter mOtherAdapter;


    /**
     * HTML body built in setViewData and read by the handler when message 0 arrives. It is
     * assigned before the posting thread starts, so the handler never sees a half-built value from
     * the same load.
     */
    private String content;


    /**
     * Public static copies set in init; nameStr and phoneStr are never written here.
     */
    public static String nameStr;
    public static String phoneStr;
    public static String HaoWucatId;
    public static String HaoWuarticleId;
    /**
     * Starts at 1 and is replaced by the parsed like_count. For example, like_count "12" shows
     * "12人已赞", and after a successful like dianzanSuc shows "13人已赞" without changing zanNum
     * itself.
     */
    private int zanNum = 1;
    /**
     * Last detail whose data was non-null. share uses it to build the share card and falls back to
     * a generic invitation while it is still null.
     */
    HaoWuXiangQingEntity mEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_haowu_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the WebView so a paused page resumes its work.
        mViewBinding.haowuContent.onResume();
        // Running init on every resume resets the like button style and requests the detail and
        // comments again each time the page returns to the foreground.
        init();
    }

    @Override
    public void initView() {


        init();
    }


    /**
     * 加載详情头部
     *
     * @param imgs
     */
    private void initIndicate(List<HaoWuXiangQingEntity.DataBean.ImageBean> imgs) {
        // The detail loads again on every resume, so the previous load's URLs are dropped first.
        urlList.clear();
        for (int i = 0; i < imgs.size(); i++) {
            // Trimmed so stray whitespace from the server does not reach the banner loader.
            urlList.add(imgs.get(i).getUrl().trim());
            System.out.println(imgs.get(i).getUrl());
        }
        mUtils = BannerUtils.getInstance();
        mUtils.init(mViewBinding.indicateView, urlList, true, R.mipmap.jingxuan_bg);

    }

    private void init() {

        mViewBinding.title.setText("详情");
        //返回
        mViewBinding.backBtn.setOnClickListener(v -> finish());
        //分享
        mViewBinding.fenxiangBtn.setVisibility(View.VISIBLE);
        mViewBinding.fenxiangBtn.setOnClickListener(v -> share());
        // Default action opens the redeem dialog; setViewData replaces it with an external
        // purchase link when is_heijingbi is "0".
        mViewBinding.duihuanBtn.setOnClickListener(v -> ShowDialog());

        // The like button is reset to its unliked look here. setViewData switches it to the liked
        // look when is_like is "1", and dianzanSuc does so after a like attempt.
        zan_bg = findViewById(R.id.zan_bg);
        zan_bg.setBackgroundResource(R.drawable.jingcaibtn_b);
        zan_num = findViewById(R.id.zan_num);
        zan_num.setTextColor(Color.parseColor("#C6AB6B"));
        setDrawableLeft(zan_num, R.mipmap.zan_yellow);

        // Sends the stored location with the detail request, and the result comes back through
        // getSuc. The comment list comes back through getCommentSuc, which does nothing with it.
        mPresenter.getDetail(item.getCatid(), item.getId(), SpUtil.lat, SpUtil.lng);
        mPresenter.getCommend(item.getCatid(), item.getId(), "1");
        HaoWucatId = item.getCatid();
        HaoWuarticleId = item.getId();

    }


    /**
     * 分享
     */
    private void share() {
        // Created lazily; it is only needed in the fallback branch below.
        if (mShareUtils == null)
            mShareUtils = new UMengUtils(this);

        // mEntity is still null if the user taps share before the detail arrives, so a generic
        // card with app images is shared instead.
        if (mEntity != null) {
            UMWeb web = new UMWeb(mEntity.getData().getUrl());
            web.setTitle(mEntity.getData().getTitle());
            web.setThumb(new UMImage(this, mEntity.getData().getShare_thumb()));
            web.setDescription(mEntity.getData().getDescription());

            // The plain-text form joins the title and URL with two spaces; the web card carries
            // the thumbnail and description.
            new ShareAction(this)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withText(mEntity.getData().getTitle() + "  " + mEntity.getData().getUrl())
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        } else {
            mShareUtils.initShare("一起来精英点评", umShareListener)
                    .setUMImage(R.mipmap.tuigang_bg,
                            R.drawable.icon)
                    .Open();
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Records a forward for this item after a share completes. The user id is null when no
            // user is stored, the toast only appears when errcode is "0", and network errors are
            // dropped by the empty handler.
            ApiFactory.sendFenXiang("api", "forward", "add_forward", C.SITEID, SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(), item.getCatid(), item.getId(), "1").subscribe(entity -> {
                if ("0".equals(entity.getErrcode()))
                    ToastUtil.show("分享成功");
            }, error -> {
            });

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show("分享取消");

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that share callbacks from other apps
        // reach umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void sendCommentSuc(SendPingLunEntity entity) {

    }


    /**
     * The result comes back through dianzanSuc.
     */
    @CheckLogin
    private void dianzan(String catId, String articleId) {
        mPresenter.dianzan(catId, articleId);
    }

    @Override
    public void dianzanSuc(ZanEntity entity) {
        // The server reports success only when errmsg is exactly "success". Both branches switch
        // the button to the liked style, but only the success branch updates the count text;
        // otherwise the server message is shown.
        if ("success".equals(entity.getErrmsg())) {
            ToastUtil.show("点赞成功");
            mViewBinding.zanBg.setBackgroundResource(R.drawable.jingcai_btn_a);
            mViewBinding.zanNum.setText((zanNum + 1) + "人已赞");
            setDrawableLeft(mViewBinding.zanNum, R.mipmap.zan_wirte);
            mViewBinding.zanNum.setTextColor(Color.parseColor("#ffffff"));
        } else {

            ToastUtil.show(entity.getErrmsg());
            mViewBinding.zanBg.setBackgroundResource(R.drawable.jingcai_btn_a);
            setDrawableLeft(mViewBinding.zanNum, R.mipmap.zan_wirte);
            mViewBinding.zanNum.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void getSuc(HaoWuXiangQingEntity entity) {

        // A null entity or null data is ignored, so the page keeps whatever it showed before.
        if (entity != null) {
            if (entity.getData() != null) {
                mEntity = entity;
                setViewData(entity);
            }
        }
    }


    /**
     * 设置数据
     *
     * @param entity
     */
    private void setViewData(HaoWuXiangQingEntity entity) {

        // The image list must be non-null, since initIndicate calls size() on it.
        initIndicate(entity.getData().getImage());

        mViewBinding.itemTitle.setText(entity.getData().getTitle());

        mViewBinding.haowuPrice.setText(entity.getData().getPrice());
        mViewBinding.kucun.setText(entity.getData().getStock() + "件可兑换");
        mViewBinding.zanNum.setText(entity.getData().getLike_count() + "人已赞");
        // like_count must be a decimal integer string, or parseInt throws NumberFormatException
        // and the rest of setViewData is skipped.
        zanNum = Integer.parseInt(entity.getData().getLike_count());
        // The raw body passes through two transforms before it is stored for the handler.
        content = WebviewUtils.getAutoHtml(this, entity.getData().getContent());
        content = FormatUtils.getNewContent(content);
        setWebView(mViewBinding.haowuContent);

        // Exposes openImage to page scripts under the name "imagelistner"; MyWebViewClient removes
        // it when the page navigates away.
        mViewBinding.haowuContent.addJavascriptInterface(new JavascriptInterface(HaoWuDetailActivity.this), "imagelistner");
        mViewBinding.haowuContent.setWebViewClient(new MyWebViewClient());
        // The thread does no work itself; it only makes the handler run the loadDataWithBaseURL
        // call on the main thread.
        new Thread(() -> handler.sendEmptyMessage(0)).start();
        mViewBinding.kanguo.setText(entity.getData().getHits_count());
        mViewBinding.zhuanfaguo.setText(entity.getData().getForward_count());

        // "0" switches the page to purchase mode. The price gets the currency icon, the stock text
        // says 件可购买, and the button opens goods_url in an outside app through ACTION_VIEW. Any
        // other value keeps the redeem mode set in init.
        if ("0".equals(entity.getData().getIs_heijingbi())) {
            mViewBinding.haowuPrice.setText(entity.getData().getPrice());
            mViewBinding.haowuRmbIcon.setVisibility(View.VISIBLE);
            mViewBinding.duihuanBtn.setText("立即购买");
            mViewBinding.kucun.setText(entity.getData().getStock() + "件可购买");
            mViewBinding.heijingbiIcon.setVisibility(View.GONE);
            mViewBinding.duihuanBtn.setOnClickListener(v -> {
                Uri uri = Uri.parse(entity.getData().getGoods_url());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            });
        }

        if ("1".equals(entity.getData().getIs_like())) {
            mViewBinding.zanBg.setBackgroundResource(R.drawable.jingcai_btn_a);
            setDrawableLeft(mViewBinding.zanNum, R.mipmap.zan_wirte);
            mViewBinding.zanNum.setTextColor(Color.parseColor("#ffffff"));
        }


        // Rebound on each detail so the like request uses the ids from the server rather than from
        // item.
        zan_bg.setOnClickListener(v ->
                dianzan(entity.getData().getCatid(), entity.getData().getId())
        );


        // relation must be non-null; setOtherArticle calls size() on it.
        setOtherArticle(entity.getData().getRelation());
    }


    @Override
    public void duihuanSuc(DuiHuanEntity entity) {
        ToastUtil.show(entity.getErrmsg());
    }


    /**
     * webview设置
     *
     * @param mWebView
     */
    private void setWebView(WebView mWebView) {
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Uses a cached copy whenever one exists, even a stale one, and goes to the network only
        // on a cache miss.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        mWebView.getSettings().setDomStorageEnabled(true);


        mWebView.getSettings().setDatabaseEnabled(true);
        //设置是否支持缓存
        mWebView.getSettings().setAppCacheEnabled(true);
        //设置是否阻止图片
        mWebView.getSettings().setBlockNetworkImage(false);
        //设置是否自动加载图片
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        //插件支持
        mWebView.getSettings().setPluginState(WebSettings.PluginState.OFF);

    }

    /**
     * Keeps link navigation inside this WebView instead of handing URLs to another app.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 跳转到其他页面时不再提供图片接口
            view.removeJavascriptInterface("imagelistner");
            // Loading the URL here and returning true means the WebView does not run its default
            // handling for the same link a second time.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 页面开始，设置脚本
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }


    /**
     * 设置左侧icon
     *
     * @param attention
     */
    private void setDrawableLeft(TextView attention, int id) {
        // setCompoundDrawables draws a drawable using its bounds, so bounds are set to its natural
        // size first; empty bounds would draw nothing.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        attention.setCompoundDrawables(drawable, null, null, null);
    }


    /**
     * 相关文章
     *
     * @param relation
     */
    private void setOtherArticle(List<HaoWuXiangQingEntity.DataBean.RelationBean> relation) {
        // An empty list hides the whole related section instead of leaving an empty list visible.
        if (relation.size() > 0) {
            mViewBinding.otherList.setLayoutManager(new ScrollLinearLayoutManager(this));
            mOtherAdapter = new OtherHaoWuAdapter(R.layout.activity_detail_other_item, relation);
            mOtherAdapter.openLoadAnimation();
            mViewBinding.otherList.setAdapter(mOtherAdapter);

            mOtherAdapter.setOnItemClickListener((adapter, view, position) -> {
                HaoWuXiangQingEntity.DataBean.RelationBean item = (HaoWuXiangQingEntity.DataBean.RelationBean) adapter.getItem(position);
                //跳转
                ParamEntity newItem = new ParamEntity();
                newItem.setCatid(item.getCatid());
                newItem.setId(item.getId());
                // This page finishes before the route opens, so the new item's detail replaces the
                // page instead of stacking on top of it.
                finish();
                TRouter.go("jingxuanhaowudetail", new DataExtra("data", newItem).build());
            });
        } else
            mViewBinding.xiangguanLayout.setVisibility(View.GONE);
    }

    @CheckLogin
    public void ShowDialog() {
        // The submit button only dismisses the dialog; duihuanSuc shows any server message about a
        // redemption.
        ShangPingDuiHDialog.Builder builder = new ShangPingDuiHDialog.Builder(HaoWuDetailActivity.this);
        builder.setTitle("领取信息");
        builder.setPositiveButton("提交", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }


    @Override
    public void getCommentSuc(PingLunListEntity entity) {

    }

    /**
     * Created without a Looper argument, so it uses the looper of the thread that builds the
     * activity, normally the main thread, and WebView calls stay there. Only message 0 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mViewBinding.haowuContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showMsg(String msg) {

    }


    /**
     * Bridge object passed to addJavascriptInterface in setViewData.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            PicEntity entity = new PicEntity();
            entity.setImgUrl(img);
            TRouter.go("pic", new DataExtra("picdata", entity).build());

        }
    }
}
