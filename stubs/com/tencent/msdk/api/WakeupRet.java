// Stand-in for MSDK's wakeup result.
package com.tencent.msdk.api;

public class WakeupRet implements java.io.Serializable {
	public int flag, platform;
}
