package com.shopping.mall.babaoyun.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * @desc wx回调Entry
 */
public class WXEntryActivity extends WXCallbackActivity {
}
