/*
 * Runs AppActivity under Robolectric with the stubbed MSDK and cocos2d-x classes. Each test puts a
 * result object in the intent extra "ret" and compares the scripts that the bridge stub logged
 * under "JS".
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;

import android.content.Intent;
import android.os.Environment;

import com.tencent.msdk.api.*;
import com.tencent.zlys.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private static String js() {
		// Joins every logged script in order, one per line, without clearing the log.
		return ShadowLog.getLogsForTag("JS").stream().map(item -> item.msg + "\n").reduce("", String::concat);
	}

	private static String login(int flag) {
		// Clearing first makes each call return only its own scripts.
		ShadowLog.clear();
		var ret = new LoginRet();
		ret.flag = flag;
		ret.platform = 2;
		ret.open_id = "id1";
		// setup() registers the activity's callback as the static observer that WXEntryActivity's
		// result then reaches.
		buildActivity(AppActivity.class).setup();
		buildActivity(WXEntryActivity.class, new Intent().putExtra("ret", ret)).create();
		return js();
	}

	@Test
	public void loginTellsTheGame() {
		String finish = "require(\"GameDefine\").showLoading(false)\nrequire(\"MessageCenter\").postMessage(\"LoginFinish\", ";
		assertEquals("""
				require('GameDefine').setLoginType(2);
				require('GameDefine').setOpenID("id1");
				require("GameDefine").showGlobalTips("QQ登录成功");
				""" + finish + "true);\n", login(0));
		assertEquals("require(\"GameDefine\").showGlobalTips(\"登录失败\");\n" + finish + "false);\n", login(1));
		// Flag 3005 gives no tip, only the finish message with false.
		assertEquals(finish + "false);\n", login(3005));
	}

	@Test
	public void wakeupOnLaunchWaitsForGameReady() {
		var ret = new WakeupRet();
		ret.flag = 3003;
		ret.platform = 1;
		// The wakeup arrives in the launch intent before GameReady, so it is cached and no script
		// is sent yet.
		buildActivity(AppActivity.class, new Intent().putExtra("ret", ret)).setup();
		assertEquals("", js());
		AppActivity.GameReady();
		assertEquals("require(\"GameDefine\").showDiffAccount(\"发现异账号，是否使用新的账号登录？\", 1);\n", js());
	}

	@Test
	public void shareWithoutQQNamesItAndDeletesTheImage() throws Exception {
		var image = new java.io.File(Environment.getExternalStorageDirectory(), "shareImg.png");
		image.createNewFile();
		var ret = new ShareRet();
		ret.flag = -1;
		ret.platform = 2;
		// Here the result arrives through onNewIntent on an activity that is already running.
		buildActivity(AppActivity.class).setup().newIntent(new Intent().putExtra("ret", ret));
		assertEquals("require(\"GameDefine\").showGlobalTips(\"您未安装QQ，分享失败\");\n", js());
		assertFalse(image.exists());
	}
}
