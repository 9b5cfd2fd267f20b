// Stand-in for MSDK's result observer.
package com.tencent.msdk.api;

import com.tencent.msdk.remote.api.RelationRet;

public interface WGPlatformObserver {
	void OnFeedbackNotify(int flag, String desc);
	void OnLoginNotify(LoginRet loginRet);
	void OnWakeupNotify(WakeupRet wakeupRet);
	void OnShareNotify(ShareRet shareRet);
	void OnLocationNotify(RelationRet relationRet);
	void OnLocationGotNotify(LocationRet locationRet);
	void OnRelationNotify(RelationRet relationRet);
	byte[] OnCrashExtDataNotify();
	String OnCrashExtMessageNotify();
	void OnAddWXCardNotify(CardRet ret);
}
