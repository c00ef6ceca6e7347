/*
 * Empty request type; @Keep stops code shrinking from removing or renaming it.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

@Keep
public class InCreateModelParam {
}
