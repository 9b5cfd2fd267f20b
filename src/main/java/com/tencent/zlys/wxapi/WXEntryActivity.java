/*
 * Adds nothing to BaseWXEntryActivity; all behavior comes from it.
 */
package com.tencent.zlys.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {




}
