/*
 * Report creation body with an empty prompt, size type 1, an empty model id list, and an image url
 * that is null until set.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class InCreateUserReport {
    public String prompt = "";
    public int sizeType = 1;
    public List<Integer> modelIds = new ArrayList<>();
    public String imgBucketUrl;

}
