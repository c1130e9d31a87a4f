/*
 * Carries five read-only strings: bucket name, access key id, access key secret, endpoint, and an
 * upload path. The four attachment_aliyunoss values together name a bucket and the credentials for
 * it, while uploadPath stands apart from them. All stay null until the object is filled.
 */
package com.smart.domain.entity.pojo;

/**
 * Where and with which keys files are uploaded to object storage.
 */
public class Oss extends Base {
    private String attachment_aliyunoss_bucketname;
    private String attachment_aliyunoss_accesskeyid;
    private String attachment_aliyunoss_accesskeysecret;
    private String attachment_aliyunoss_endpoint;
    private String uploadPath;

    public String getAttachment_aliyunoss_bucketname() {
        return attachment_aliyunoss_bucketname;
    }

    public String getAttachment_aliyunoss_accesskeyid() {
        return attachment_aliyunoss_accesskeyid;
    }

    public String getAttachment_aliyunoss_accesskeysecret() {
        return attachment_aliyunoss_accesskeysecret;
    }

    public String getAttachment_aliyunoss_endpoint() {
        return attachment_aliyunoss_endpoint;
    }

    public String getUploadPath() {
        return uploadPath;
    }
}
