// Stand-in for MSDK's WeChat card result.
package com.tencent.msdk.api;

public class CardRet {
}
