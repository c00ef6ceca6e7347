/*
 * Describes one inspiration entry: its image URL, nested related entries, the model it uses and
 * generation settings such as prompt, sampler, steps and cfg. copy carries over only the id,
 * prompt and model fields, and isVip reads the pro flag.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class InspirationBean implements Serializable {
    public long id;
    public String name;
    /**
     * Holds beans of the same type, so one entry can nest others.
     */
    public List<InspirationBean> otherUrl;
    public String userName = "";
    public String url;
    public int modelId;
    public int bigModelId;
    public String modelName;
    public String modelUrl;
    public String prompt;
    public String negativePrompt = "";
    public String sampler = "";
    public float steps;
    public float cfg;
    public int type; // 1 热社区
    public String className;
    public int pro;
    public String status;
    public int sort;
    public int parentId;
    public boolean isReward = false;
    public boolean isLike = false;
    //是否是向导过来的提示词,
    public boolean isGuid = false;

    public boolean isUseReal = false;


    /**
     * Fields not copied keep their defaults, so the copy's sampler and negativePrompt are empty
     * strings and its steps is 0.
     */
    public InspirationBean copy() {
        InspirationBean bean = new InspirationBean();
        bean.id = this.id;
        bean.prompt = this.prompt;
        bean.modelId = this.modelId;
        bean.modelUrl = this.modelUrl;
        bean.modelName = this.modelName;
        return bean;
    }

    /**
     * Only a pro value of exactly 1 counts, so 0, 2 or a negative value gives false.
     */
    public boolean isVip() {
        return pro == 1;
    }

}
