/*
 * Image-to-image generation settings: prompt, size type 1, similarity 0.5, cfg scale 7, 20 sample
 * steps and an empty image url, with modelId left at 0.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InCreateImg2ImgParam {
    public String prompt = "cat beat";
    public int sizeType = 1;
    public int modelId;
    public float similar = 0.5f;
    public float cfgScale = 7f;
    public float sampleSteps = 20f;
    public String imgBucketUrl = "";
}
