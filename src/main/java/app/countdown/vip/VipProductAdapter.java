/*
 * Binds purchasable product beans to list rows, showing a selection state, a localized price
 * joined with the product name, a billing description and an optional hot badge. One-time purchase
 * rows read the price from the one-time offer, while subscription rows read the first pricing
 * phase of the first subscription offer.
 */
package app.countdown.vip;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fcfc.mb.mbnl.R;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;

import app.pay.googlepay.GooglePayManager;
import app.ui.adapter.BindingRecyclerAdapter;
import app.ui.binding.BasePurchaseItemBinding;

public class VipProductAdapter extends BindingRecyclerAdapter<BasePurchaseItemBinding, ProductIdBean> {

    private Activity activity;

    public VipProductAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the formatted price of the first phase of the first subscription offer, or an empty
     * string when the bean or its store details are null.
     */
    private String getFirstPrice(ProductIdBean productDetailInfo) {
        if (null != productDetailInfo && null != productDetailInfo.originDetails) {
            return productDetailInfo.originDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
        return "";
    }

    @Override
    public void convert(int position, BasePurchaseItemBinding dataBinding, ProductIdBean productDetails) {
        // Selection styling runs before the null check below, so rows without store details still
        // show whether they are selected.
        dataBinding.itemLayout.setBackgroundResource(productDetails.isSelect ? R.drawable.shape_vip_select : R.drawable.shape_vip_un_select);
        dataBinding.ivSelect.setImageResource(productDetails.isSelect ? R.drawable.ic_vip_selected : R.drawable.ic_vip_select);
        if (null == productDetails.originDetails) {
            return;
        }
        if (productDetails.type == GooglePayManager.TYPE_IN_APP) {
            String price = productDetails.originDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
            // When the store gives an empty formatted price, a fixed fallback string is shown
            // instead.
            if (TextUtils.isEmpty(price)) {
                price = "US$39.99";
            }
            dataBinding.tvPrice.setText(price + ", " + productDetails.name);
            dataBinding.tvDescription.setText("Billed once all life");
        } else {
            // Subscription rows take the first pricing phase of the first offer, the same path
            // getFirstPrice follows.
            String price = productDetails.originDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            if (TextUtils.isEmpty(price)) {
                price = "US$4.99";
            }
            dataBinding.tvPrice.setText(price + ", " + productDetails.name);

            dataBinding.tvDescription.setText("Auto-renewal,Cancel anytime");
        }
        // The badge shows only when isHot equals 1; any other value hides it and frees its layout
        // space.
        dataBinding.hotBadge.setVisibility(productDetails.isHot == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public BasePurchaseItemBinding createBinding(ViewGroup container, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // attachToRoot is false because the RecyclerView adds the row view to the list itself.
        return BasePurchaseItemBinding.inflate(inflater, container, false);
    }
}
