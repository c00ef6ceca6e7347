/*
 * Serializable key and integer pair with empty-string and zero defaults, kept by @Keep.
 */
package com.prirara.ai.artific.module.ad.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SceneBean implements Serializable {
    public String key = "";
    public int value = 0;
}
