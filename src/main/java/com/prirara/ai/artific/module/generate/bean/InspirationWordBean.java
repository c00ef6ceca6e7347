/*
 * Plain data holder for an inspiration word entry: its id, name, type, parent and model ids,
 * prompt, model name and URL, and status.
 */
package com.prirara.ai.artific.module.generate.bean;

import androidx.annotation.Keep;

@Keep
public class InspirationWordBean {

    public int id;
    public String name = "";
    public int type;
    public int parentId;
    public int bigModelId;
    public String prompt = "";
    public String modelName = "";
    public String modelUrl = "";
    public int modelId;
    public int status;

}
