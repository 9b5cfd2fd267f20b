// Stand-in for MSDK's relation result.
package com.tencent.msdk.remote.api;

public class RelationRet {
}
