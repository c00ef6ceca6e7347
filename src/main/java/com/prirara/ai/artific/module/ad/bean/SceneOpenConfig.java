/*
 * Serializable holder for a list of SceneBean entries; config starts out null.
 */
package com.prirara.ai.artific.module.ad.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class SceneOpenConfig implements Serializable {
    public List<SceneBean> config;

}
