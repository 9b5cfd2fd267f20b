/*
 * Receives MSDK platform notifications and turns login, wakeup and share results into JavaScript
 * snippets. Each snippet is run through the single static AppActivity's CallJs. Login results set
 * the login type, open id and tip text, then always hide loading and post LoginFinish. Wakeups are
 * either cached by the activity, turned into a new login, or shown as an account-switch prompt.
 * Share results show a tip and then delete the shared image. The remaining callbacks do nothing or
 * return placeholder values.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Environment;

import com.tencent.msdk.api.CardRet;
import com.tencent.msdk.api.LocationRet;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.ShareRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.remote.api.RelationRet;

import java.io.File;

public class MsdkCallback implements WGPlatformObserver {
	/**
	 * Static and set only by the constructor. Every handler dereferences it, so a MsdkCallback
	 * must be constructed before any notification arrives.
	 */
	public static AppActivity mainActivity;
	private ShareRet ret;		
	public static final String LOCAL_ACTION = "org.cocos2dx.javascript";
	/**
	 * The cast means any Activity other than AppActivity fails with ClassCastException.
	 */
	MsdkCallback(Activity activity) { 
        mainActivity = (AppActivity) activity;
    } 
	@Override
	public void OnFeedbackNotify(int flag, String desc) {
	}

	// 登录回调在这里
	@Override
	public void OnLoginNotify(LoginRet loginRet) {
		// Stays "false" unless the success branch runs. It is spliced unquoted into the
		// LoginFinish message, so JS receives a boolean literal.
		String str_isSucc="false";
		// Flags -2 and 3005 end silently, 0 and 2005 count as success, and any other flag shows a
		// failure tip.
		switch (loginRet.flag) {
			// 这些结果不提示，只结束登录流程
			case -2:
			case 3005:
				break;
			// 可以在这里设置open_id
			case 0:
			case 2005:
			{
				//用于toast提示的参数
				String str_tips ="登录成功";
				if(EPlatform.getEnum(loginRet.platform) == EPlatform.ePlatform_QQ) {
					str_tips ="QQ登录成功";
				}else if(EPlatform.getEnum(loginRet.platform) == EPlatform.ePlatform_Weixin){
					str_tips ="微信登录成功";
				}
				str_isSucc="true";
				// The platform goes in as a bare number and open_id goes inside double quotes, so
				// platform 1 with open_id abc yields setLoginType(1) and setOpenID("abc").
				String jsstrType = "require('GameDefine').setLoginType("+ loginRet.platform +");";
				String jsstrOpenID = "require('GameDefine').setOpenID(\""+loginRet.open_id+"\");";
				String jsstrTips = "require(\"GameDefine\").showGlobalTips(\""+str_tips+"\");";
				mainActivity.CallJs(jsstrType);
				mainActivity.CallJs(jsstrOpenID);	
				mainActivity.CallJs(jsstrTips);	
				break;
			}
			default:
			{
				String jsstrTips = "require(\"GameDefine\").showGlobalTips(\"登录失败\");";
				mainActivity.CallJs(jsstrTips);	
				break;
			}
		}
		// Runs for every flag, including the silent ones, so loading is always hidden and
		// LoginFinish always posted.
		mainActivity.CallJs("require(\"GameDefine\").showLoading(false)");
		mainActivity.CallJs("require(\"MessageCenter\").postMessage(\"LoginFinish\", "+str_isSucc+");");
	}

	// 拉起回调
	@Override
	public void OnWakeupNotify(WakeupRet wakeupRet) {
		// A true return means the activity kept the wakeup, so nothing else happens. Otherwise
		// flag 3001 logs in on the waking platform and 3003 asks JS to confirm an account switch.
		if (mainActivity.CacheWakeupInfo(wakeupRet)) {
			return;
		}
		if (wakeupRet.flag == 3001) {
			WGPlatform.WGLogin(EPlatform.getEnum(wakeupRet.platform));
		} else if (wakeupRet.flag == 3003) {
			// 手Q拉起游戏如果手Q和游戏账号不一致了，抛出提示框，用户选择后在进行登陆操作
			String kick_msg = "发现异账号，是否使用新的账号登录？";
			String jsstr = "require(\"GameDefine\").showDiffAccount(\""+kick_msg+"\", "+wakeupRet.platform+");";
			mainActivity.CallJs(jsstr);	
		}
	}

	@Override
	public void OnShareNotify(ShareRet shareRet) {
		
		// Flag 0 grants a random item plus a success tip; any other flag shows a failure tip.
		switch (shareRet.flag) {
		case 0:
		{
			MsdkCallback.mainActivity.CallJs("require(\"GameDefine\").randomAddItem(1)");
			MsdkCallback.mainActivity.CallJs("require(\"GameDefine\").showGlobalTips(\"分享成功\")");
		}
			break;
		default:
		{
			String desc = "分享失败";			
			// Only flag -1 gets a more specific message, and only when the matching QQ or Weixin
			// app is reported as not installed.
			if (shareRet.flag == -1) {
				if(EPlatform.getEnum(shareRet.platform) == EPlatform.ePlatform_QQ) {
					if(!mainActivity.isQQLoginInstalled()) {
						desc = "您未安装QQ，分享失败";
					}
				}
				
				if(EPlatform.getEnum(shareRet.platform) == EPlatform.ePlatform_Weixin) {
					if (!mainActivity.isWXLoginInstalled()) {
						desc = "您未安装微信，分享失败";
					}
				}
			}

			MsdkCallback.mainActivity.CallJs("require(\"GameDefine\").showGlobalTips(\"" + desc + "\");");
		}
			break;
		}
		// Runs after every share result and removes shareImg.png from the external storage root.
		// Exceptions are printed rather than rethrown.
		try {
			File imgFile = new File(Environment.getExternalStorageDirectory(),
					"shareImg.png");
			imgFile.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void OnLocationNotify(RelationRet relationRet) {
	}

	@Override
	public void OnLocationGotNotify(LocationRet locationRet) {

	}

	@Override
	public void OnRelationNotify(RelationRet relationRet) {
	}

	/**
	 * Supplies no extra crash data: null here, and an empty string from OnCrashExtMessageNotify.
	 */
	@Override
	public byte[] OnCrashExtDataNotify() {
		return null;
	}

	@Override
	public String OnCrashExtMessageNotify() {
		return "";
	}

	@Override
	public void OnAddWXCardNotify(CardRet ret) {
	}

}
