/*
 * Serializable record of one picture generated under a report: ids, model and model detail,
 * status, result and parameter bucket URLs and times, plus HD and loaded flags that both start
 * false.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

@Keep
public class ReportGenPicRecord implements Serializable {
    public long id;
    public long reportId;
    public long userId;
    public int modelId;
    public int modelDetailId;
    public int status;
    public String resultBucketUrl;
    public String paramBucketUrl;
    public String createTime;
    public String updateTime;
    public boolean isHD = false;
    public boolean isLoaded = false;


    /**
     * Labels itself GeneratePicRecord and leaves out status, isHD and isLoaded.
     */
    @NonNull
    @Override
    public String toString() {
        return "GeneratePicRecord{" +
                "id=" + id +
                ", reportId=" + reportId +
                ", userId=" + userId +
                ", modelId=" + modelId +
                ", modelDetailId=" + modelDetailId +
                ", resultBucketUrl='" + resultBucketUrl + '\'' +
                ", paramBucketUrl='" + paramBucketUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
