/*
 * Live room detail screen whose onCreate only runs the base Activity setup, attaching no layout.
 */
package com.ui.jingcai;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 *直播间详情界面
 */

public class ZhiBoDetailActivity extends Activity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
