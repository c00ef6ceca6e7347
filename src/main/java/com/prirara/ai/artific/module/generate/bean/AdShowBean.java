/*
 * Serializable pair of a scene key and an ad show type, set once through the constructor.
 */
package com.prirara.ai.artific.module.generate.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AdShowBean implements Serializable {

    public AdShowBean(String sceneKey, int adShowType) {
        this.sceneKey = sceneKey;
        this.adShowType = adShowType;
    }

    public String sceneKey;
    public int adShowType;

}
