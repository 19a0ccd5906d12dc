/*
 * Holds five strings together: an access key id, its secret, a security token, a bucket name and a
 * host. Each is stored and returned unchanged with no validation, so any of them may be null.
 */
package com.renvovex.com.renvovex.bean;

public class SecurityTokenBean {
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * Stored independently of the key pair; nothing here ties this token to accessKeyId or
     * accessKeySecret.
     */
    private String securityToken;
    private String bucketName;
    private String host;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
