/*
 * Shows one event article: its id and category id arrive as intent extras, and the presenter is
 * asked for the article and for page one of its comments. The success callbacks fill in the title,
 * times, address, two HTML bodies, the banner images, the like count and the comment list. Clicks
 * go through onClick to the like, comment, seat and share actions, the navigation popup, or
 * finishing the screen; several of these methods carry @CheckLogin. The server's state string,
 * kept in statu, sets the status button's look and whether a seat request may go ahead. A
 * completed share is posted back to the server as a forward.
 */
package com.ui.chaopai;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.C;
import com.api.Page;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.BaseActivity;
import com.base.util.CustomDialog;
import com.base.util.FormatUtils;
import com.base.util.HuoQuXiWeiDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.base.util.WebviewUtils;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityChaopaiDetailBinding;
import com.model.BaoMingEntity;
import com.model.CPMultiItem;
import com.model.ChaoPaiXiangQingEntity;
import com.model.PingLunListEntity;
import com.model.ZanEntity;
import com.ui.heijingka.BuyHeiJingActivity;
import com.ui.jingxuan.PingLunActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.view.imageindicator.BannerUtils;
import com.view.maps.ThreeNaviUtils;
import com.view.ushare.UMengUtils;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChaoPaiDetailsActivity extends BaseActivity<CPDetailActPresenter, ActivityChaopaiDetailBinding> implements CPDetailActContract.View,View.OnClickListener {
    /**
     * These are static, so they outlive this instance and are shared with anything else that reads
     * them. initView overwrites them only when the intent has extras.
     */
    public static String articleId, catId;
    public static String name, phontNum, peopleNum;
    private PingLunListEntity mPLEntity;
    private CPCommentMultiAdapter mCAdapter;
    private ChaoPaiXiangQingEntity mEntity;
    private BannerUtils mUtils;
    private List<ChaoPaiXiangQingEntity.DataBean.ImageBean> lunbotu;
    private List<String> urlList = new ArrayList<>();

    private String statu;
    /**
     * This starting count is replaced by like_count in setViewData. dianzanSuc shows this value
     * plus one without storing the sum.
     */
    private int zanNum=666;
    /**
     * Only the first comment request in initView uses this; later pages take their number from
     * mComtPage.
     */
    private String page="1";
    /**
     * Once loadMoreComment sets this, nothing here clears it, so every later comment response is
     * appended instead of replacing the list.
     */
    private Boolean isComtMore = false;
    private ThreeNaviUtils mNaviUtils;
    private Page mComtPage = new Page();
    private Handler imgHandler = new Handler();
    private UMengUtils mShareUtils;

    @Override
    protected void onResume() {
        // initView runs on every resume, not only at creation, so each return to the foreground
        // re-reads the extras, rebinds the listeners and requests the article and page one of its
        // comments again.
        initView();
        super.onResume();
        mViewBinding.introWebview.onResume();
        mViewBinding.reviewWebview.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chaopai_detail;
    }

    @Override
    public void initView() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            articleId = mBundle.getString("id");
            catId = mBundle.getString("catid");
        }
        setTitle(mViewBinding.titleLayout.title,"详情");
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        setRightBtnVisiable(mViewBinding.titleLayout.fenxiangBtn,true);
        mViewBinding.titleLayout.fenxiangBtn.setOnClickListener(this);
        // Resets the like area to its not-liked look before any data arrives; setViewData switches
        // it to the liked look when is_like is "1".
        mViewBinding.zanBg.setBackgroundResource(R.drawable.jingcaibtn_b);
        mViewBinding.zanNum.setTextColor(Color.parseColor("#C6AB6B"));
        setDrawableLeft(mViewBinding.zanNum,R.mipmap.zan_yellow);
        mViewBinding.zanBg.setOnClickListener(this);
        mViewBinding.titleLayout.fenxiangBtn.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.fenxiangBtn.setOnClickListener(this);
        mViewBinding.status.setOnClickListener(this);
        mViewBinding.chaopaiPinglun.setOnClickListener(this);
        mViewBinding.addr.setOnClickListener(this);
        // Posting the scroll to the view's queue lets pending layout finish before it jumps to the
        // top.
        mViewBinding.goTopBtn.setOnClickListener(v -> mViewBinding.scrollView.post(() -> mViewBinding.scrollView.fullScroll(View.FOCUS_UP)));
        mViewBinding.pinglunListView.setLayoutManager(new ScrollLinearLayoutManager(this));
        mCAdapter = new CPCommentMultiAdapter(null, this);
        mViewBinding.pinglunListView.setAdapter(mCAdapter);
        mCAdapter.setOnItemClickListener((adapter, view, position) -> {
            PingLunListEntity.DataBean mBean = (PingLunListEntity.DataBean) adapter.getItem(position);


        });
        // The two requests are independent, and their results come back through
        // getChaoPaiXiangQingSuc and getCommentSuc in whichever order they finish.
        mPresenter.getChaoPaiXiangQing(articleId);
        mPresenter.getCommend(catId,articleId,page);
        // The previous resume's location is stopped before a new one starts.
        if (mNaviUtils != null) mNaviUtils.onDestroy();
        mNaviUtils = ThreeNaviUtils.getInstance();
        mNaviUtils.initMapDialog(this);
    }

    /**
     * Once the article has loaded, shares its url, title, thumbnail and description through a
     * five-platform share panel; before that it falls back to a generic share with bundled images.
     * Both paths report to umShareListener.
     */
    private void showShare() {
        if(mShareUtils==null){
            mShareUtils = new UMengUtils(this);
        }
        if(mEntity!=null){
            UMWeb web = new UMWeb(mEntity.getData().getUrl());//连接地址
            web.setTitle(mEntity.getData().getTitle());                //标题
            web.setThumb(new UMImage(this,mEntity.getData().getShare_thumb()));  //缩略图
            web.setDescription(mEntity.getData().getDescription());//描述
            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withText(mEntity.getData().getTitle()+"  "+mEntity.getData().getUrl())
                    .withMedia(web)
                    .setCallback(umShareListener).open();

        }else {
            mShareUtils.initShare("一起来精英点评", umShareListener).setUMImage(R.mipmap.tuigang_bg, R.drawable.icon)
                    .Open();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addr:
                // The navigation target is the location stored in SpUtil.lat and SpUtil.lng,
                // parsed as doubles, not a location taken from the article.
                mNaviUtils.showNaviPop(Double.parseDouble(SpUtil.lat),Double.parseDouble(SpUtil.lng));

                break;
            case R.id.zan_bg:
                dianzan();
                break;
            case R.id.status:
                getXiWei();
                break;
            case R.id.chaopai_pinglun:
                sendComment();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.fenxiang_btn:
                showShare();
                break;


        }
    }

    @CheckLogin
    public void getXiWei() {
        // Only the "activity in progress" state allows a seat request. A VIP flag of "1" opens the
        // seat dialog, and any other value offers the membership purchase dialog. statu stays null
        // until the article loads, so a tap before then shows the ended toast.
        if ("活动进行中".equals(statu)){
            if ("1".equals(SpUtil.getUser().getData().getVip())){
                ShowDialog();
            }else {
                ShowVipDialog();
            }


        }else {
            ToastUtil.show("活动已结束");
        }

    }

    @CheckLogin
    private void sendComment() {
        // The ids reach PingLunActivity through static fields in C; the intent itself carries only
        // the type extra "chaopai".
        C.ARTICLE_ID=articleId;
        C.CAT_ID=catId;
        Intent mIntent = new Intent(ChaoPaiDetailsActivity.this, PingLunActivity.class);
        mIntent.putExtra("type","chaopai");
        startActivity(mIntent);

    }

    @CheckLogin
    private void dianzan() {
        // The outcome comes back through dianzanSuc.
        mPresenter.dianzan(catId,articleId);
    }
    @CheckLogin
    public void ShowDialog() {
        HuoQuXiWeiDialog.Builder builder = new HuoQuXiWeiDialog.Builder(this);
        builder.setTitle("获取席位");
        // Here the submit button only dismisses the dialog.
        builder.setPositiveButton("提交",
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void getChaoPaiXiangQingSuc(ChaoPaiXiangQingEntity entity) {
        // A null entity or missing data is ignored, which keeps mEntity and the views from any
        // earlier load.
        if (entity != null && entity.getData() != null) {
            mEntity = entity;
            setViewData(entity);
        }
    }

    private void setViewData(ChaoPaiXiangQingEntity entity) {
        mViewBinding.title.setText(entity.getData().getTitle());
        mViewBinding.time.setText("活动时间："+FormatUtils.times(entity.getData().getStart_time())+ "—" + FormatUtils.times(entity.getData().getEnd_time()));
        mViewBinding.xiwei.setText(entity.getData().getXiwei());
        mViewBinding.endTime.setText(""+FormatUtils.time(entity.getData().getSignup_end_time()));
        mViewBinding.addr.setText(""+entity.getData().getAddress());
        // Each HTML body passes through getAutoHtml and then getNewContent. Loaded with a null
        // base URL, the page is treated as about:blank, so relative links in the content have no
        // site to resolve against.
        String content = WebviewUtils.getAutoHtml(this, entity.getData().getContent());//详情
        content = FormatUtils.getNewContent(content);

        // Both views get their settings before the first load into either of them.
        setWebView(mViewBinding.introWebview);
        setWebView(mViewBinding.reviewWebview);
        mViewBinding.introWebview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        String review = WebviewUtils.getAutoHtml(this, entity.getData().getReview());//回顾
        review = FormatUtils.getNewContent(review);
        mViewBinding.reviewWebview.loadDataWithBaseURL(null, review, "text/html", "UTF-8", null);

        mViewBinding.zanNum.setText(entity.getData().getLike_count()+"人已赞");
        // like_count must be a plain integer string, because parseInt throws NumberFormatException
        // for anything else.
        zanNum = Integer.parseInt(entity.getData().getLike_count());
        mViewBinding.textView.setText(entity.getData().getHits_count());
        mViewBinding.shareNum.setText(entity.getData().getForward_count());
        mViewBinding.status.setText(entity.getData().getState());

        if ("1".equals(entity.getData().getIs_like())){
            mViewBinding.zanBg.setBackgroundResource(R.drawable.jingcai_btn_a);
            setDrawableLeft(mViewBinding.zanNum,R.mipmap.zan_wirte);
            mViewBinding.zanNum.setTextColor(Color.parseColor("#ffffff"));

        }

        statu = entity.getData().getState();
        // When the state is "in progress", the review section is hidden and the status button is
        // relabelled as a seat request. For any other state the server's text stays on the button
        // and the review stays visible.
        if ("活动进行中".equals(statu)){
                mViewBinding.huiguLayout.setVisibility(View.GONE);
                mViewBinding.status.setBackgroundColor(Color.parseColor("#C6AB6B"));
                mViewBinding.status.setText("获取席位");
                }
        initIndicate(entity.getData().getImage());

        // The same image list that feeds the banner is kept here.
        lunbotu = entity.getData().getImage();

    }

    /**
     * LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to the
     * network only on a cache miss. JavaScript and DOM storage are enabled for the server-supplied
     * HTML.
     */
    private void setWebView(WebView mWebView) {
        WebSettings mSettings =   mWebView.getSettings();
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mSettings.setJavaScriptEnabled(true);
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //缓存模式
        mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启 DOM storage API 功能
        mSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        mSettings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        mSettings.setAppCacheEnabled(true);

        //支持自动加载图片
        mSettings.setBlockNetworkImage(false);
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setPluginState(WebSettings.PluginState.OFF);
    }

    @Override
    public void baoMingSuc(BaoMingEntity baoMingEntity) {
        ToastUtil.show(baoMingEntity.getErrmsg());
    }

    @Override
    public void dianzanSuc(ZanEntity zanEntity) {
        // An errmsg of "success" gives the success toast. Any other message is shown, and the
        // button still takes the liked look.
        if ("success".equals(zanEntity.getErrmsg())){
            ToastUtil.show("点赞成功");
        }else {
            ToastUtil.show(zanEntity.getErrmsg());
            mViewBinding.zanBg.setBackgroundResource(R.drawable.jingcai_btn_a);
            setDrawableLeft(mViewBinding.zanNum,R.mipmap.zan_wirte);
            mViewBinding.zanNum.setTextColor(Color.parseColor("#ffffff"));

        }
        // This check is separate from the errmsg branch, so the count rises only when errcode is
        // "0", whatever the message says.
        if (zanEntity.getErrcode().equals("0")){
            mViewBinding.zanBg.setBackgroundResource(R.drawable.jingcai_btn_a);

            // With like_count "12", zanNum is 12 and the label becomes "13人已赞". zanNum is not
            // updated, so a second success would still show 13.
            mViewBinding.zanNum.setText((zanNum+1)+"人已赞");
            setDrawableLeft(mViewBinding.zanNum,R.mipmap.zan_wirte);
            mViewBinding.zanNum.setTextColor(Color.parseColor("#ffffff"));

        }
    }

    /**
     * Advances mComtPage by one and requests that page. The response is merged by getCommentSuc
     * because isComtMore is now set.
     */
    public void loadMoreComment() {
        isComtMore = true;
        mCAdapter.openLoadAnimation();
        mComtPage.setPageNo(mComtPage.getPageNo() + 1);
        mPresenter.getCommend(catId,articleId,""+mComtPage.getPageNo());
    }





    @Override
    public void getCommentSuc(PingLunListEntity mComEntity) {
        // A first-page response replaces mPLEntity outright. On a load-more, a response with null
        // data is skipped and the existing list is redrawn.
        if (!isComtMore) {
            mPLEntity = mComEntity;
        } else {
            if (mComEntity != null && mComEntity.getData() != null) {
                // New comments are appended in place to the list already held by mPLEntity, so
                // earlier pages keep their order ahead of the new ones.
                List<PingLunListEntity.DataBean> data = mPLEntity.getData();
                for (int i = 0; i < mComEntity.getData().size(); i++) {
                    data.add(mComEntity.getData().get(i));
                }
                mPLEntity.setData(data);
            }
        }
        List<PingLunListEntity.DataBean> mList = mPLEntity.getData();
        // Note that the empty branch does not touch pinglunLayout; only the non-empty branch makes
        // it visible.
        if (mList == null || mList.size() == 0) {
            mViewBinding.pinglunListView.setVisibility(View.GONE);
            mViewBinding.noPinglun.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.pinglunLayout.setVisibility(View.VISIBLE);
            mViewBinding.pinglunListView.setVisibility(View.VISIBLE);
            mViewBinding.noPinglun.setVisibility(View.GONE);
            List<CPMultiItem> mlist = new ArrayList<>();
            // The adapter receives a type-5 row, plus a type-6 row when comments exist, and both
            // rows carry the whole comment entity, not single comments.
            mlist.add(new CPMultiItem(5, mPLEntity));
            if (mPLEntity != null && mPLEntity.getData() != null && mPLEntity.getData().size() > 0) {
                mlist.add(new CPMultiItem(6, mPLEntity));
            }
            mCAdapter.setNewData(mlist);
        }
    }


    /**
     * 设置TextView四个方向中的其中一个Drawable(尺寸)
     */
    private void setDrawableLeft(TextView attention, int drawable) {
        Drawable drawableLeft = getResources().getDrawable(drawable);
        // setCompoundDrawables draws nothing until a drawable has bounds, so they are set to the
        // drawable's minimum size.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        attention.setCompoundDrawables(drawableLeft, null, null, null);
    }

    /**
     * Rebuilds urlList from the trimmed image URLs, so a reload does not add duplicates. It then
     * re-initialises the banner from BannerUtils.getInstance(), using jingxuan_bg as its
     * placeholder.
     */
    private void initIndicate(List<ChaoPaiXiangQingEntity.DataBean.ImageBean> imgs) {
        if (urlList.size() > 0) urlList.clear();
        if (mUtils != null) mUtils = null;
        for (int x = 0; x < imgs.size(); x++) {
            urlList.add(imgs.get(x).getUrl().trim());
            System.out.println(imgs.get(x).getUrl());
        }
        mUtils = BannerUtils.getInstance();
        mUtils.init(mViewBinding.indicateView, urlList, true, R.mipmap.jingxuan_bg);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A completed share is reported to the server as one forward of this article (a guest's
            // without a user id), and the server's errmsg is shown.
            ApiFactory.sendFenXiang("api", "forward", "add_forward", C.SITEID,SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(),catId,articleId,"1").subscribe(entity ->{
                ToastUtil.show(entity.getErrmsg());

            }, throwable -> ToastUtil.show("分享失败"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // A failed share is not reported to the server; only onResult sends a forward.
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
        // The share SDK receives results from the platform apps through this forward; without it,
        // umShareListener may never be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the navigation helper that initView created, and that each later resume
        // replaced.
        mNaviUtils.onDestroy();
    }

    /**
     * The positive button dismisses the dialog and opens BuyHeiJingActivity; the negative button
     * only dismisses it.
     */
    public void ShowVipDialog(){
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("购买黑精卡，成为黑精会员");
        builder.setTitle("提示");

        builder.setPositiveButton("成为黑精用户", (dialog, which) -> {
            dialog.dismiss();
            mContext.startActivity(new Intent(mContext,BuyHeiJingActivity.class));
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }
}
