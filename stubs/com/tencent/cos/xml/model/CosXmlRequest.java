// Stand-in for the Tencent COS SDK's CosXmlRequest: the request a transfer result belongs to.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
