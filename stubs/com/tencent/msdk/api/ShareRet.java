// Stand-in for MSDK's share result.
package com.tencent.msdk.api;

public class ShareRet implements java.io.Serializable {
	public int flag, platform;
}
