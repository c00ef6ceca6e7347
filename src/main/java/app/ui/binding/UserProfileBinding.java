/*
 * Binds the user profile screen to a UserInfo object and a click listener. The constructor maps
 * twelve view slots, passes ten to the superclass, keeps two LinearLayouts itself and sets the
 * full-refresh bit. setUserInfo and setClick each set their own bit and request a rebind.
 * executeBindings snapshots the bits and reapplies only the groups they cover: VIP icon, date
 * text, normal container and nickname for user data, and the listener on five views for clicks.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.fcfc.mb.mbnl.R;

public class UserProfileBinding extends ActivityMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rv_imgList and ll_empty are located only by id, filling slots 10 and 11. The other slots
        // come from views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_imgList, 10);
        sViewsWithIds.put(R.id.ll_empty, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mVipContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mNormalContainer;

    public UserProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.kproduce.roundcorners.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.prirara.ai.artific.customwidget.GradientTextView) bindings[9]
            , (com.kproduce.roundcorners.RoundTextView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.ivSet.setTag(null);
        this.ivVip.setTag(null);
        // mVipContainer takes slot 0 and mNormalContainer slot 7; only the latter has its
        // visibility bound, as the inverse of the VIP flag.
        this.mVipContainer = (android.widget.LinearLayout) bindings[0];
        this.mVipContainer.setTag(null);
        this.mNormalContainer = (android.widget.LinearLayout) bindings[7];
        this.mNormalContainer.setTag(null);
        this.tvData.setTag(null);
        this.tvName.setTag(null);
        this.tvTocheck.setTag(null);
        this.tvVipCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies in both the 0x5 mask for user data and the
                // 0x6 mask for the listener, so a refresh redoes both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 maps to userInfo and 2 to the click listener. Other ids return false, and a value
        // of the wrong type fails the cast with ClassCastException.
        if (9 == variableId) {
            setUserInfo((com.prirara.ai.artific.respository.server.bean.output.UserInfo) variable);
        }
        else if (2 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@androidx.annotation.Nullable com.prirara.ai.artific.respository.server.bean.output.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x1 is only in the 0x5 mask, so new user data does not reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 is only in the 0x6 mask, so a new listener leaves visibilities and text
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter racing with this pass is picked up by
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirara.ai.artific.respository.server.bean.output.UserInfo userInfo = this.mUserInfo;
        int userInfoIsVipJavaLangObjectNullBooleanTrueBooleanFalse = 0;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String ivVipUserInfoVIPUserInfoShowVipDateJavaLangStringEmptyString = null;
        int mboundView7ANDRoidVISIBLEVIEWGONE = 0;
        java.lang.String tvNameUserInfoNickName = null;
        boolean userInfoIsVip = false;
        java.lang.String userInfoShowVipDate = null;
        java.lang.String userInfoNickName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null userInfo leaves isVip false and both strings null. That hides the VIP
                // icon and date, shows the normal container and clears the name text.
                if (userInfo != null) {
                    // read userInfo.showVipDate
                    userInfoShowVipDate = userInfo.getShowVipDate();
                    // read userInfo.isVip
                    userInfoIsVip = userInfo.isVip;
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoIsVip) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read userInfo.isVip ? View.VISIBLE : View.GONE
                userInfoIsVipJavaLangObjectNullBooleanTrueBooleanFalse = ((userInfoIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read userInfo.isVip ? View.GONE : View.VISIBLE
                mboundView7ANDRoidVISIBLEVIEWGONE = ((userInfoIsVip) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read userInfo.showVipDate
                ivVipUserInfoVIPUserInfoShowVipDateJavaLangStringEmptyString = userInfoShowVipDate;
                // read userInfo.nickName
                tvNameUserInfoNickName = userInfoNickName;
        }
        // Entered for 0x2 or 0x4. For example, after setClick alone the flags are 0x2, so 0x2 &
        // 0x6 is nonzero while 0x2 & 0x5 is zero, and only the listeners are reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

                    this.ivBack.setOnClickListener(clickListener);
                    this.ivHead.setOnClickListener(clickListener);
                    this.ivSet.setOnClickListener(clickListener);
                    this.tvTocheck.setOnClickListener(clickListener);
                    this.tvVipCheck.setOnClickListener(clickListener);
        }
        // When isVip is true, ivVip and tvData are VISIBLE, tvData shows showVipDate, and
        // mNormalContainer is GONE. When it is false, all three reverse.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivVip.setVisibility(userInfoIsVipJavaLangObjectNullBooleanTrueBooleanFalse);
            this.mNormalContainer.setVisibility(mboundView7ANDRoidVISIBLEVIEWGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes with an unchanged date or name do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, ivVipUserInfoVIPUserInfoShowVipDateJavaLangStringEmptyString);
            this.tvData.setVisibility(userInfoIsVipJavaLangObjectNullBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameUserInfoNickName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
