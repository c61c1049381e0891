package com.ui.heijingka;

/**
 * description：黑晶扫码
 */
public class HeiJingSaoMiaoActivity {
}
