/*
 * Page of model records with the same paging counters as the generic page type, fixed to
 * ModelRecord.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ModelData implements Serializable {

    public int current;
    public List<String> orders;
    public int pages;
    public int total;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public boolean hitCount;

    /**
     * Empty list by default, so a new page can be iterated without a null check.
     */
    public List<ModelRecord> records = new ArrayList<>();
    public int size;

}
