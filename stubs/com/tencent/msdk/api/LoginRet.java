// Stand-in for MSDK's login result.
package com.tencent.msdk.api;

public class LoginRet implements java.io.Serializable {
	public int flag, platform;
	public String open_id;
}
