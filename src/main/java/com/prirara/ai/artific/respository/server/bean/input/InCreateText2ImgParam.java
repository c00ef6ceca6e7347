/*
 * Text-to-image settings with the same defaults as the image-to-image body, minus the source image
 * url; modelId stays 0.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InCreateText2ImgParam {
    public String prompt = "cat beat";
    public int sizeType = 1;
    public int modelId;
    public float similar = 0.5f;
    public float cfgScale = 7f;
    public float sampleSteps = 20f;

}
