/*
 * Banner view that turns a list of image URLs into full-size, center-cropped ImageView pages. Each
 * page loads its image from the web or shows the placeholder, and the page indicator is hidden
 * when there is at most one page.
 */
package com.view.imageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;

import java.util.List;

/**
 * NetworkImageIndicatorView
 */
public class NetworkImageIndicatorView extends ImageIndicatorView {
	private int defaultImg= R.drawable.jingcai_gundong;

	public NetworkImageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 *
	 * @param urlList ImageView对应的Url地址，格式为 [url1, url2, url3, url4]
	 */
	@Override
	public void setupLayoutByImageUrl(List<String> urlList) {
		// Clearing first means a repeated call replaces the pages instead of adding to them.
		removeAllItem();
		for (String url : urlList) {
			ImageView iv = new ImageView(getContext());
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			iv.setLayoutParams(params);
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			if (url.length()>7){
				BindingUtils.loadImg(iv,url);
			}else {
				iv.setBackgroundResource(defaultImg);
			}
			addViewItem(iv);
		}
		// An empty or single-item list hides the indicator.
		if (urlList.size()<=1){
			setIndicateVisible(false);
		}else {
			setIndicateVisible(true);
		}
	}
	/**
	 * Call this before setupLayoutByImageUrl, as BannerUtils does, or the pages will use the old
	 * placeholder.
	 */
	public void setDefaultImg(int defaultImg){
		this.defaultImg=defaultImg;
	}
}
