/*
 * Shows the user's profile page: a header filled from the shared user-info LiveData and a
 * two-column grid of image paths fed by the image-path LiveData. initView wires both observers,
 * the adapter and the click handlers, then asks the image cache to reload. Bus events keep the
 * page in sync after it is built: a user refresh refetches info from the server, a data-cleared
 * event empties the grid, and an image-deleted event drops one path. The empty view is recomputed
 * after every change to the grid's contents, so it always follows the adapter's item count.
 */
package com.prirara.ai.artific.module.set;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirara.ai.artific.R;
import app.ui.event.BusEvent;
import app.config.EventType;
import app.ui.binding.ActivityMineBinding;
import app.imagecache.ImageCacheManager;
import app.imagecache.adapter.ImageListAdapter;
import app.report.live.ReportImagePathLiveData;
import app.report.live.UserInfoLiveData;
import com.prirara.ai.artific.frame.base.BaseActivity;
import com.prirara.ai.artific.module.main.HomeActivity;
import com.prirara.ai.artific.module.user.activity.PicturePreviewActivity;
import com.prirara.ai.artific.module.vip.VipActivity;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;
import analytics.report.ReportManager;
import analytics.report.ReportEvents;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MineActivity extends BaseActivity<ActivityMineBinding> {

   /**
    * Null until initView runs, which is why removeImage and updateEmptyView check it before use.
    */
   public ImageListAdapter adapter;
   public GridLayoutManager layoutManager;

   /**
    * Bundle key under which a clicked image path is passed to PicturePreviewActivity; a String
    * path is Serializable, so putSerializable accepts it.
    */
   public static final String KEY_IMAGE_INFO_PATH = "key_Image_info_path";

   @Override
   public int getLayoutId() {
      return R.layout.activity_mine;
   }

   @Override
   public void initView() {
      // Reported each time the page is built, through the startup-flag variant of the report call.
      ReportManager.reportWithStartupFlag(ReportEvents.eventMyPage);

      binding.setClick(this);

      adapter = new ImageListAdapter();

      // Two images per row.
      layoutManager = new GridLayoutManager(this, 2);
      binding.rvImages.setLayoutManager(layoutManager);


      binding.rvImages.setAdapter(adapter);

      // Tied to this activity's lifecycle; each emitted list replaces the grid's contents
      // wholesale, then the empty view is re-evaluated.
      ReportImagePathLiveData.getInstance().observe(this, new Observer<List<String>>() {

         @Override
         public void onChanged(List<String> strings) {
            adapter.submitList(strings);
            updateEmptyView();
         }
      });

      UserInfoLiveData.getInstance().observe(this, new Observer<UserInfo>() {

         @Override
         public void onChanged(UserInfo userInfo) {
            if (userInfo == null)return;
            showUserInfo(userInfo);
         }
      });

      // The grid is filled only through the observer above, not from the return of this call.
      ImageCacheManager.reloadCacheList();


      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {

         @Override
         public void onClick(@NonNull BaseQuickAdapter<String, ?> baseQuickAdapter, @NonNull View view,
               int i) {

            Bundle bundle = new Bundle();
            // The item at the clicked position is the image's path string.
            bundle.putSerializable(KEY_IMAGE_INFO_PATH, baseQuickAdapter.getItem(i));
            navigateWithBundle(PicturePreviewActivity.class, bundle);
         }
      });
   }

   @Override
   public void onReceiveBusEvent(BusEvent event) {
      super.onReceiveBusEvent(event);
      if (event.eventId == EventType.REFRESH_USER_INFO) {
         refreshUserInfo();
      } else if (event.eventId == EventType.USER_DATA_CLEARED) {
         clearImages();
      } else if (event.eventId == EventType.IMAGE_DELETED) {
         removeImage((String) event.data);
      }
   }

   private void clearImages() {
      // Submitting an empty list keeps the same adapter and layout manager in place, so later
      // LiveData emissions still land in the grid.
      adapter.submitList(new ArrayList<>());

      updateEmptyView();
   }

   /**
    * Removes only the first entry equal to path; a null path matches nothing. The break straight
    * after remove keeps the loop from advancing over the list it has just changed.
    */
   private void removeImage(String path) {
      if (adapter == null) {
         return;
      }

      for (String s : adapter.getItems()) {
         if (s.equals(path)) {
            adapter.remove(s);
            updateEmptyView();
            break;
         }
      }
   }

   @Override
   public void onResume() {
      super.onResume();

      // Re-applies the latest cached user info whenever the page returns to the front, so edits
      // made on other screens show up; a null value is ignored by showUserInfo.
      showUserInfo(UserInfoLiveData.getInstance().getValue());
   }

   public void refreshUserInfo() {
      // The result reaches the screen indirectly: setUserInfo updates the LiveData, whose observer
      // in initView calls showUserInfo. A response without data, or a failure, leaves the current
      // info untouched.
      UserInfoManager.fetchUserInfo(new ResultCallback<DataResponse<UserInfo>>() {

         @Override
         public void onSuccess(DataResponse<UserInfo> data) {

            if (data != null && data.data != null) {
               UserInfoLiveData.getInstance().setUserInfo(data.data);
            }
         }

         @Override
         public void onFail(String failMessage) {

         }
      });
   }

   private void showUserInfo(UserInfo userInfo) {
      if (userInfo == null) return;
      binding.setUserInfo(userInfo);

      // The avatar is loaded separately because the binding only carries the text fields.
      loadHead(userInfo.headSculptureUrl);
   }

   public void updateEmptyView() {
      // Visible when the adapter does not exist yet or holds zero items; hidden for one or more.
      if (adapter != null && adapter.getItems().size() != 0) {
         binding.emptyView.setVisibility(View.GONE);
      } else {
         binding.emptyView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void onClick(View v) {
      super.onClick(v);

      int id = v.getId();
      if (id == R.id.iv_set) {
         navigate(SetActivity.class);
      } else if (id == R.id.iv_head) {
         navigateWithBundle(SetAvatarActivity.class, new Bundle());
      }else if (id == R.id.tv_vip_check){
         Bundle bundle = new Bundle();
         // Tells the VIP page which screen opened it.
         bundle.putString("vip_page_from", "MyPage");
         navigateWithBundle(VipActivity.class,bundle);
      }else if (id == R.id.tv_tocheck){
         // Opens the home screen and also broadcasts GO_HOME on the default bus for any listener
         // already running.
         navigate(HomeActivity.class);
         EventBus.getDefault().post(new BusEvent(EventType.GO_HOME));
      }else if (id == binding.ivBack.getId()) {
         onBackPressed();
      }
   }

   public void loadHead(String headSculptureUrl) {

      // A null or empty URL leaves whatever image is already shown.
      if (TextUtils.isEmpty(headSculptureUrl)) return;

      // DATA caches the original downloaded bytes on disk; the request times out after 10000 ms,
      // that is 10 seconds.
      RequestOptions options = new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).timeout(10000);
      Glide.with(this).load(headSculptureUrl).apply(options).into(binding.ivHead);
   }
}
