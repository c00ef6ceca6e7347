/*
 * Serializable avatar report holding its owner, image URLs, status, times, and resource type and
 * name.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

@Keep
public class ReportHeadImgRecord implements Serializable {
    public int id;
    public long userId;
    //头像个数
    public int avatarCount = 60;
    public List<String> urls;
    public int status;
    public String createTime;
    public String updateTime;
    public int rtype;
    public String rname;

    /**
     * Labels itself HeadImgReportRecord and leaves out avatarCount and urls, so the text never
     * contains the URL list.
     */
    @NonNull
    @Override
    public String toString() {
        return "HeadImgReportRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", status=" + status +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", rtype=" + rtype +
                ", rname='" + rname + '\'' +
                '}';
    }
}
