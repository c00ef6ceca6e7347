/*
 * Holds one shared InspirationPageState for the process. setState and postState replace the whole
 * state and notify observers. The appendItems and set methods instead change fields of the current
 * state in place, without notifying observers. Those methods need a state to have been set first,
 * because getValue() returns null until then and they would throw NullPointerException.
 */
package app.inspiration.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.InspirationBean;

import app.inspiration.model.InspirationPageState;

import java.util.List;

public class InspirationPageLiveData extends MutableLiveData<InspirationPageState> {

    public static class InstanceHolder {
        public static InspirationPageLiveData INSTANCE = new InspirationPageLiveData();
    }

    public static InspirationPageLiveData getInstance() {
        return InspirationPageLiveData.InstanceHolder.INSTANCE;
    }

    private InspirationPageLiveData() {

    }

    @MainThread
    public void setState(InspirationPageState state) {
        super.setValue(state);
    }

    @WorkerThread
    public void postState(InspirationPageState state) {
        super.postValue(state);
    }

    public void appendItems(List<InspirationBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            // Adds to the existing list in place, so observers see the new items only after the
            // next setState or postState. A null or empty list changes nothing.
            getValue().items.addAll(dataList);
        }
    }

    public void setCanLoadMore(boolean canLoadMore) {
        getValue().canLoadMore = canLoadMore;
    }

    public void setCurrentPage(int currentPage) {
        // Zero or negative values are ignored, so setCurrentPage(0) keeps the previous page.
        if (currentPage <= 0) {
            return;
        }
        getValue().currentPage = currentPage;
    }

    public void setSelectedInspiration(InspirationBean selected) {
        // A null selection is ignored, so this method cannot clear the current selection.
        if (selected == null) {
            return;
        }
        getValue().selectedInspiration = selected;
    }

    public void setPageSize(int pageSize) {
        if (pageSize <= 0) {
            return;
        }
        getValue().pageSize = pageSize;
    }
}
