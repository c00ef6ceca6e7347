/*
 * Serializable detail entry of a model: image URL, status, prompts, and who created and last
 * updated it and when.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.io.Serializable;

@Keep
public class ModelDetailItem implements Serializable {
    public int id;
    public int modelId;
    public int createUserId;
    public int updateUserId;
    public int status;
    public String updateTime;
    public String createTime;
    public String url;
    public String prompt;
    public String negativePrompt;

    /**
     * Lists all ten fields, but in a different order from the declarations; text fields are quoted
     * and numbers bare, and a null string prints as null inside its quotes.
     */
    @NonNull
    @Override
    public String toString() {
        return "ModelDetailItem{" +
                "id=" + id +
                ", modelId=" + modelId +
                ", url='" + url + '\'' +
                ", status=" + status +
                ", prompt='" + prompt + '\'' +
                ", negativePrompt='" + negativePrompt + '\'' +
                ", createTime='" + createTime + '\'' +
                ", createUserId=" + createUserId +
                ", updateTime='" + updateTime + '\'' +
                ", updateUserId=" + updateUserId +
                '}';
    }
}
