/*
 * Process-wide LiveData of ProductIdBean lists with two lookups over its current value. Writers
 * publish with setProducts on the main thread or with postProducts from other threads. The lookups
 * read getValue directly, so they do not see a posted list until the main thread has applied it.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;

import java.util.List;

public class ProductListLiveData extends MutableLiveData<List<ProductIdBean>> {
    public static class ProductListHolder {
        public static ProductListLiveData INSTANCE = new ProductListLiveData();
    }

    public static ProductListLiveData getInstance() {
        return ProductListHolder.INSTANCE;
    }


    /**
     * Returns the first product whose name equals discountType, or null when no list is set or
     * nothing matches; discountType must not be null.
     */
    public ProductIdBean findByDiscountType(String discountType) {
        ProductIdBean findIdBean = null;
        if (getValue() == null) {
            return null;
        }
        for (int i = 0; i < getValue().size(); i++) {
            if (discountType.equals(getValue().get(i).name)) {
                findIdBean = getValue().get(i);
                break;
            }
        }
        return findIdBean;
    }

    public boolean containsProductId(String productId){
        if (getValue()==null){
            return false;
        }
        boolean result = false;
        // Null entries are skipped and the scan does not stop at a match, so the result is true if
        // any entry's productId equals the argument.
        for (ProductIdBean productIdBean:getValue()){
            if (productIdBean!=null){
                if (productIdBean.productId.equals(productId)) {
                    result = true;
                }
            }
        }
        return result;
    }

    @MainThread
    public void setProducts(List<ProductIdBean> names) {
        this.setValue(names);
    }

    @WorkerThread
    public void postProducts(List<ProductIdBean> names) {
        this.postValue(names);
    }

    private ProductListLiveData() {
    }
}
