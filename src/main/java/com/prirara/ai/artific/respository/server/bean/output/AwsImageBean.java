/*
 * Carries a pair of URLs for an image, one to upload it to and one to show it from.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AwsImageBean implements Serializable {
    public String uploadUrl;
    public String showUrl;

    /**
     * A URL that was never set prints as null, because string concatenation turns a null reference
     * into that text.
     */
    @Override
    public String toString() {
        return "AwsImageBean{" +
                "uploadUrl='" + uploadUrl + '\'' +
                ", showUrl='" + showUrl + '\'' +
                '}';
    }
}
