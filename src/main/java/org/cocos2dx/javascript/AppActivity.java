/*
 * Hosts the cocos2d-x game and passes each launch or new intent to MSDK, whose results come back
 * through the MsdkCallback set as its observer. CallJs runs scripts on the GL thread. A wakeup
 * that arrives before the scripts call GameReady is kept in wakeupRet and replayed when GameReady
 * runs.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WakeupRet;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
	private MsdkCallback callback;
	private boolean gameReady;
	private WakeupRet wakeupRet;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The observer must be set before handleCallback, because the launch intent can already
		// carry a result.
		WGPlatform.WGSetObserver(callback = new MsdkCallback(this));
		WGPlatform.handleCallback(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		WGPlatform.handleCallback(intent);
	}

	public void CallJs(String js) {
		runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(js));
	}

	/**
	 * Returns true when the wakeup was kept for later, and false once the game is ready, when
	 * nothing is stored.
	 */
	public boolean CacheWakeupInfo(WakeupRet ret) {
		if (!gameReady) {
			wakeupRet = ret;
		}
		return !gameReady;
	}

	// Called by the scripts through jsb.reflection.
	public static void GameReady() {
		// Throws if MsdkCallback.mainActivity is still null.
		AppActivity activity = MsdkCallback.mainActivity;
		activity.gameReady = true;
		if (activity.wakeupRet != null) {
			activity.callback.OnWakeupNotify(activity.wakeupRet);
			// Clearing the field stops a later GameReady call from replaying the same wakeup.
			activity.wakeupRet = null;
		}
	}

	public boolean isQQLoginInstalled() {
		return getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") != null;
	}

	public boolean isWXLoginInstalled() {
		return getPackageManager().getLaunchIntentForPackage("com.tencent.mm") != null;
	}
}
