/*
 * Serializable holder of temporary storage credentials: key id, key secret, security token,
 * expiration and request id, all kept as strings.
 */
package com.prirara.ai.artific.respository.server.bean.comm;

import java.io.Serializable;

public class OssAccessInfo implements Serializable {
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String requestId;
    public String securityToken;
}
