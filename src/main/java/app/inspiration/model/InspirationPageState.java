package app.inspiration.model;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable paging state held by InspirationPageLiveData; callers change its fields in place.
 */
public class InspirationPageState {

    public List<InspirationBean> items = new ArrayList<>();
    public InspirationBean selectedInspiration;
    /** The group whose pages these are; the next page is asked for with this id. */
    public long id;
    public int pageSize = 20;
    /**
     * Starts at 0, but setCurrentPage rejects values of 0 or less, so that setter can never bring
     * it back here.
     */
    public int currentPage = 0;
    public boolean canLoadMore = true;
    public long timestamp;
}
