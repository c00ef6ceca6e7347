package com.plus.ads.mutiadlib.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Forbidden words parsed with Gson from the remote config value "keyForbidConfig".
 */
@Keep
public class ForbidConfig implements Serializable {
    public List<String> forbidList;
}
