/*
 * Generic page of records with paging counters such as current page, page count, total and size.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class DataModel<T> implements Serializable {

    public int current;
    public List<String> orders;
    public int pages;
    public int total;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public boolean hitCount;

    /**
     * Starts as an empty list rather than null, so a newly built page can be iterated without a
     * null check.
     */
    public List<T> records = new ArrayList<>();
    public int size;

}
