/*
 * Serializable holder for an avatar generation task's id, status, owning user, resource type and
 * resource name.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AvatarGenTaskData implements Serializable {
    public int id;//任务id
    public int status;
    public long userId;
    public int rtype;//资源类型 0 头像资源
    public String rname;

}
