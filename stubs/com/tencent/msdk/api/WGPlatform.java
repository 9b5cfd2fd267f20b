// Stand-in for MSDK: hands on the result an intent carries as "ret".
package com.tencent.msdk.api;

import android.content.Intent;
import android.util.Log;

import com.tencent.msdk.consts.EPlatform;

public class WGPlatform {
	private static WGPlatformObserver observer;

	public static void WGSetObserver(WGPlatformObserver platformObserver) {
		observer = platformObserver;
	}

	public static void handleCallback(Intent intent) {
		Object ret = intent.getSerializableExtra("ret");
		if (ret instanceof LoginRet login) {
			observer.OnLoginNotify(login);
		} else if (ret instanceof WakeupRet wakeup) {
			observer.OnWakeupNotify(wakeup);
		} else if (ret instanceof ShareRet share) {
			observer.OnShareNotify(share);
		}
	}

	/**
	 * Only logs here, unlike MSDK, which starts a login on that platform.
	 */
	public static void WGLogin(EPlatform platform) {
		Log.i("MSDK", "WGLogin " + platform);
	}
}
