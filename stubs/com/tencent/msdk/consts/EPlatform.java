// Stand-in for MSDK's platforms, numbered as MSDK does.
package com.tencent.msdk.consts;

public enum EPlatform {
	ePlatform_None, ePlatform_Weixin, ePlatform_QQ;

	public static EPlatform getEnum(int platform) {
		return platform > 0 && platform < values().length ? values()[platform] : ePlatform_None;
	}
}
