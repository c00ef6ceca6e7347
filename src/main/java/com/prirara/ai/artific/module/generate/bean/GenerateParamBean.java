/*
 * Serializable holder for generation parameters: a type, a model id (defaulting to -1), model name
 * and URL, prompt, and result URL.
 */
package com.prirara.ai.artific.module.generate.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GenerateParamBean implements Serializable {
    public int generateType = 0;
    public int modelId = -1;
    public String modelName;
    public String modelUrl;
    public String prompt = "";
    public String resultUrl;
}
