/*
 * Edits the user's nickname and avatar. Picking an image stores its local path and previews it,
 * and the complete button calls saveProfile and finishes. With no picked image, saveProfile sends
 * the nickname and current avatar URL straight to updateUserInfo. With a picked image it requests
 * a display URL and upload URL for the file name, uploads the file, and only then builds and sends
 * the modify request. The cached UserInfo object in UserInfoLiveData is changed in place along the
 * way, and the activity finishes on each failure path as well as right after the modify request is
 * sent.
 */
package com.prirara.ai.artific.module.set;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.prirara.ai.artific.R;
import app.ui.binding.EditNameBaseBinding;
import app.report.live.UserInfoLiveData;
import com.prirara.ai.artific.frame.base.BaseActivity;
import app.remote.manager.ResultCallback;
import app.remote.manager.UploadFileManager;
import app.remote.manager.UserInfoManager;
import e.n.a.a.j.b.h.file.FileInfo;
import com.prirara.ai.artific.respository.server.bean.input.InModifyUserInfo;
import com.prirara.ai.artific.respository.server.bean.output.AwsImageBean;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

public class SetAvatarActivity extends BaseActivity<EditNameBaseBinding> {

   /**
    * Set only by onActivityResult; when non-empty, saveProfile takes the upload path.
    */
   private String selectedImagePath;
   /**
    * Holds the display URL the server returns for the uploaded file; stays empty until that call
    * succeeds.
    */
   private String uploadedImageUrl = "";

   /**
    * Request code 17, matched in onActivityResult to recognise the selector's result.
    */
   private static final int REQUEST_SELECT_IMAGE = 17;

   @Override
   public int getLayoutId() {
      return R.layout.activity_set_avatar;
   }

   @Override
   public void initView() {
      binding.setClick(this);

      // Fills the nickname field and avatar from each user-info value; def_head stands in while
      // the image loads.
      UserInfoLiveData.getInstance().observe(this, new Observer<UserInfo>() {

         @Override
         public void onChanged(UserInfo userInfo) {

            binding.etNickname.setText(userInfo.nickName);

            RequestOptions options = new RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).placeholder(R.drawable.def_head);

            Glide.with(SetAvatarActivity.this).load(userInfo.headSculptureUrl).apply(options).into(binding.ivHead);
         }
      });

      binding.etNickname.addTextChangedListener(new TextWatcher() {

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length against 30; for example, typing 12 characters shows
            // "12/30".
            binding.tvNicknameCount.setText(s.length()+"/30");
         }

         @Override
         public void afterTextChanged(Editable s) {

         }
      });
   }

   @Override
   public void onClick(View v) {
      super.onClick(v);

      int id = v.getId();
      if (id == R.id.iv_head) {
         pickImage();
      } else if (id == R.id.tv_complete) {
         // saveProfile only starts the save, and the activity finishes straight after it.
         saveProfile();

         finish();
      }
   }

   public void pickImage() {
      // A single image from the gallery, with no camera and no preview.
      com.donkingliang.imageselector.utils.ImageSelector.builder()
            .useCamera(false)
            .setSingle(true)
            .canPreview(false)
            .start(this, REQUEST_SELECT_IMAGE);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      if ((requestCode == REQUEST_SELECT_IMAGE)) {
         // The selector returns its paths under "select_result"; only the first entry is used.
         if (data != null && data.hasExtra("select_result")) {
            List<String> selectedPaths = data.getStringArrayListExtra("select_result");

            if (selectedPaths != null && selectedPaths.size() > 0) {
               selectedImagePath = selectedPaths.get(0);

               // Previews the local file right away; nothing is uploaded until the user completes.
               Glide.with(this)
                     .load(selectedImagePath)
                     .into(binding.ivHead);
            }
         }
      }
   }

   private void saveProfile() {
      InModifyUserInfo modifyUserInfo = new InModifyUserInfo();

      // A non-empty nickname is also written into the cached UserInfo object in place rather than
      // set as a new LiveData value. An empty field falls back to the cached nickname.
      String nickname = binding.etNickname.getText().toString();
      if (!TextUtils.isEmpty(nickname)) {
         modifyUserInfo.nickName = nickname;

         if (UserInfoLiveData.getInstance().getValue() != null) {
            UserInfoLiveData.getInstance().getValue().nickName = nickname;
         }
      } else {
         if (UserInfoLiveData.getInstance().getValue() != null) {
            modifyUserInfo.nickName = UserInfoLiveData.getInstance().getValue().nickName;
         }
      }

      if (!TextUtils.isEmpty(selectedImagePath)) {
         // Returns here with this request unused, because uploadAvatar builds its own request from
         // the field values after the upload.
         startAvatarUpload();

         return;
      }

      // Uses the uploaded display URL if there is one, otherwise the cached avatar URL, and null
      // when no user info is cached.
      modifyUserInfo.headSculptureUrl =
            TextUtils.isEmpty(uploadedImageUrl) ? (UserInfoLiveData.getInstance().getValue() != null ? UserInfoLiveData.getInstance().getValue().headSculptureUrl : null) : uploadedImageUrl;
      updateUserInfo(modifyUserInfo);
   }

   private void startAvatarUpload() {
      final String imagePath = selectedImagePath;

      if (TextUtils.isEmpty(imagePath)) {
         ToastUtils.showShort("image file invalid !");
         finish();
         return;
      }

      // The bare file name both labels the FileInfo and is sent when asking for upload URLs.
      final String fileName = new File(imagePath).getName();

      final FileInfo imageInfo = new FileInfo();
      imageInfo.label = fileName;
      imageInfo.path = imagePath;

      UploadFileManager.fetchUserHeadUrl(fileName, new ResultCallback<DataResponse<AwsImageBean>>() {

         @Override
         public void onSuccess(final DataResponse<AwsImageBean> data) {
            // If either URL is missing, the flow stops with a toast and finishes.
            if (data == null || data.data == null || TextUtils.isEmpty(data.data.showUrl)
                  || TextUtils.isEmpty(data.data.uploadUrl)) {
               ToastUtils.showShort("Failed to update the avatar. Please try again later!");
               finish();
               return;
            }

            // showUrl is kept for the later modify request, while uploadUrl is used only as the
            // file's upload target.
            uploadedImageUrl = data.data.showUrl;

            uploadAvatar(data.data.uploadUrl, imageInfo);
         }

         @Override
         public void onFail(String failMessage) {

            ToastUtils.showShort(failMessage);
            finish();
         }
      });
   }

   private void uploadAvatar(String uploadUrl, FileInfo uploadImageInfo) {

      UploadFileManager.uploadImage(uploadUrl, uploadImageInfo, new ResultCallback<String>() {

         @Override
         public void onSuccess(String data) {

            // The request is rebuilt after the upload, so it reflects the nickname field as it is
            // at that moment.
            InModifyUserInfo modifyUserInfo = new InModifyUserInfo();

            String nickname = binding.etNickname.getText().toString();
            if (!TextUtils.isEmpty(nickname)) {
               modifyUserInfo.nickName = nickname;
            }else if (UserInfoLiveData.getInstance().getValue() != null) {
               modifyUserInfo.nickName =  UserInfoLiveData.getInstance().getValue().nickName;
            }

            // Only an http or https URL is accepted; anything else falls back to the cached avatar
            // URL.
            if (URLUtil.isNetworkUrl(uploadedImageUrl)) {
               modifyUserInfo.headSculptureUrl = uploadedImageUrl;
            }else if (UserInfoLiveData.getInstance().getValue() != null) {
               modifyUserInfo.headSculptureUrl = UserInfoLiveData.getInstance().getValue().headSculptureUrl;
            }
            updateUserInfo(modifyUserInfo);
         }

         @Override
         public void onFail(String failMessage) {
            ToastUtils.showShort(failMessage);
            finish();
         }
      });
   }

   public void updateUserInfo(InModifyUserInfo inModifyUserInfo) {
      // Written into the cached UserInfo before the server answers, so a screen that re-reads the
      // cache on resume, such as MineActivity, shows the new avatar at once.
      if (UserInfoLiveData.getInstance().getValue() != null) {
         UserInfoLiveData.getInstance().getValue().headSculptureUrl = inModifyUserInfo.headSculptureUrl;
      }

      UserInfoManager.modifyUserInfo(inModifyUserInfo, new ResultCallback<DataResponse<Boolean>>() {

         @Override
         public void onFail(String failMessage) {

            ToastUtils.showShort("Failed to update the avatar. Please try again later!");

            finish();
         }

         @Override
         public void onSuccess(DataResponse<Boolean> data) {

         }
      });

      // Finishes without waiting for the server; a later failure still shows its toast and calls
      // finish.
      finish();
   }
}
