/*
 * Process-wide LiveData of purchasable ProductIdBean lists that also reports how far product
 * details have loaded. setProducts marks in-app products as selected and hot before publishing the
 * list. postProducts publishes the list unchanged, so this marking happens only on the main-thread
 * path.
 */
package app.vip.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import app.pay.googlepay.GooglePayManager;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;

import java.util.List;

public class PurchaseProductLiveData extends MutableLiveData<List<ProductIdBean>> {
    public static class PurchaseProductHolder {
        public static PurchaseProductLiveData INSTANCE = new PurchaseProductLiveData();
    }

    public static PurchaseProductLiveData getInstance() {
        return PurchaseProductHolder.INSTANCE;
    }

    // 0: no products, 1: some product has no details yet, 2: all products have details
    public int getPurchaseState(){
        if (getValue()==null||getValue().isEmpty()){
            return 0;
        }
        for (ProductIdBean productIdBean:getValue()){
            if (productIdBean.originDetails==null){
                return 1;
            }
        }
        return 2;
    }
    /**
     * True only for a non-empty list in which every product has originDetails; an empty or unset
     * list counts as not ready.
     */
    public boolean hasAllProductDetails(){
        return getPurchaseState()==2;
    }
    public boolean containsProductId(String productId){
        if (getValue()==null){
            return false;
        }
        boolean result = false;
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
    public void setProducts(List<ProductIdBean> products) {
        // products must not be null. Each bean of type GooglePayManager.TYPE_IN_APP gets isSelect
        // true and isHot 1, and every other bean gets false and 0, so marks from an earlier list
        // never carry over on this path.
        for (ProductIdBean  bean:products){
            if (bean.type== GooglePayManager.TYPE_IN_APP){
                bean.isSelect = true;
                bean.isHot = 1;
            }else {
                bean.isSelect = false;
                bean.isHot = 0;
            }
        }
        this.setValue(products);
    }

    @WorkerThread
    public void postProducts(List<ProductIdBean> products) {
        this.postValue(products);
    }

    private PurchaseProductLiveData() {
    }
}
