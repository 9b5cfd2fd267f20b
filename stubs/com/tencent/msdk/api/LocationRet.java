// Stand-in for MSDK's location result.
package com.tencent.msdk.api;

public class LocationRet {
}
