/*
 * Serializable record of one generated avatar image, tying a report, user, model and model detail
 * to its result and parameter bucket URLs and its prompts.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AvatarsImgBean implements Serializable {
    public String createTime;
    public String updateTime;
    public int id;
    public int reportId;
    public long userId;
    public int modelId;
    public int modelDetailId;
    public String resultBucketUrl;
    public String paramBucketUrl;
    public String prompt;
    public String negativePrompt;
}
