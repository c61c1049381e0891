/*
 * Shows one picture taken from the PicEntity passed in the "picdata" extra. getImg puts the screen
 * into a loading state and starts a background thread that downloads the image URL and decodes it
 * into a Bitmap. The thread reports back through mHandler: message 0 carries the bitmap, and
 * message 1 means failure. The handler switches between the image and the retry button, and
 * pressing retry calls getImg again to repeat the whole cycle.
 */
package com.ui.pics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.annotation.apt.Extra;
import com.base.DataBindingActivity;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityPicDetailBinding;
import com.model.PicEntity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class PicDetailActivity extends DataBindingActivity<ActivityPicDetailBinding> {
    @Extra("picdata")
    public PicEntity entity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public void initView() {
        getImg();
    }

    private void getImg() {
        try {
            // Both the image and the retry button are hidden and the progress is shown, so every
            // retry starts from the same state as the first load.
            mViewBinding.imgDetail.setVisibility(View.GONE);
            mViewBinding.retry.setVisibility(View.GONE);
            mViewBinding.progress.setVisibility(View.VISIBLE);
            getBitmap(entity.getImgUrl());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created during activity construction, so messages sent from the download thread are handled
     * on the thread that built the activity, where view changes are made.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The progress indicator is hidden for both outcomes before the views are switched.
            mViewBinding.progress.setVisibility(View.GONE);
            switch (msg.what) {
                case 0:
                    Bitmap bit = (Bitmap) msg.obj;
                    // decodeStream returns null for data it cannot decode. In that case the image
                    // view is still shown, but no new bitmap is set.
                    if (bit != null) {
                        mViewBinding.imgDetail.setImageBitmap(bit);
                    }
                    mViewBinding.imgDetail.setVisibility(View.VISIBLE);
                    mViewBinding.retry.setVisibility(View.GONE);
                    break;
                case 1:
                    mViewBinding.imgDetail.setVisibility(View.GONE);
                    mViewBinding.retry.setVisibility(View.VISIBLE);
                    // The same listener is set again on each failure, which simply replaces the
                    // previous one.
                    mViewBinding.retry.setOnClickListener(retry_listener);
                    break;
            }
        }
    };

    private View.OnClickListener retry_listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getImg();
        }
    };

    public void getBitmap(final String path) throws IOException {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // This limits only connection setup to 5 seconds.
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    // Only HTTP 200 is decoded. Any other status, such as 404, sends message 1 and
                    // shows the retry button.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = conn.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        Message message = new Message();
                        message.what = 0;
                        message.obj = bitmap;
                        mHandler.sendMessage(message);
                    }else {
                        mHandler.sendEmptyMessage(1);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    // network failure: offer the retry button instead of spinning forever
                    mHandler.sendEmptyMessage(1);
                }
            }
        }).start();
    }
}
