/*
 * Plain data holder with public fields; select starts as an empty list, while name and word start
 * null.
 */
package com.prirara.ai.artific.module.dictionary.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class wordsBean {
    public String name;
    public List<String> word;
    public List<Integer> select = new ArrayList<>();
}
