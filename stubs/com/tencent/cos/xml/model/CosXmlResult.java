// Stand-in for the Tencent COS SDK's CosXmlResult: where the transferred object can be read.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
