/*
 * Same five string credential fields as the OSS holder, kept as a separate Serializable type for
 * S3 access.
 */
package com.prirara.ai.artific.respository.server.bean.comm;

import java.io.Serializable;

public class S3AccessInfo implements Serializable {
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String requestId;
    public String securityToken;
}
