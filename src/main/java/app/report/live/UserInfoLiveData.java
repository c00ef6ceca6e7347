/*
 * Holds the current user's info for the process and refreshes it from the server. refreshUserInfo
 * throttles the requests and stores a non-null result through setUserInfo. The isVip,
 * isLifetimeVip and hasUser checks read whatever value is currently held.
 */
package app.report.live;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;

public class UserInfoLiveData extends MutableLiveData<UserInfo> {

    /**
     * The time of the last request in milliseconds, which drives the 20 s throttle in
     * refreshUserInfo.
     */
    private long lastFetchTime = 0;

    public static class InstanceHolder {
        public static UserInfoLiveData INSTANCE = new UserInfoLiveData();
    }

    public static UserInfoLiveData getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private UserInfoLiveData() {

    }

    /**
     * Example: with a user whose VIP time has passed, a fetch at 0 ms blocks another call at 15000
     * ms, but a call at 25000 ms fetches again.
     */
    public void refreshUserInfo() {
        // Without a user, fetch at once; otherwise only after VIP expiry and at most every 20 s
        if (getValue() != null && (System.currentTimeMillis() <= getValue().vipDateTimestamp
                || System.currentTimeMillis() - lastFetchTime <= 20 * 1000)) {
            return;
        }
        // The time is stamped before the request starts, so a pending or failed fetch also blocks
        // the next 20 s. onFail leaves the stored value untouched.
        lastFetchTime = System.currentTimeMillis();
        UserInfoManager.fetchUserInfo(new ResultCallback<DataResponse<UserInfo>>() {
            @Override
            public void onSuccess(DataResponse<UserInfo> userInfoDataResponse) {
                // A missing response or missing data keeps the previous user info.
                if (userInfoDataResponse == null) {
                    return;
                }
                UserInfo userInfo = userInfoDataResponse.data;
                if (userInfo == null) {
                    return;
                }
                // setUserInfo uses setValue, which LiveData requires to run on the main thread.
                setUserInfo(userInfo);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public boolean isLifetimeVip() {
        if (getValue() == null) {
            return false;
        }
        // Lifetime means VIP with no positive expiry: isVip true with timestamp 0 gives true,
        // while a future timestamp gives false.
        return getValue().isVip && getValue().vipDateTimestamp <= 0;
    }

    public boolean hasUser() {
        return getValue() != null;
    }

    public boolean isVip() {
        if (getValue() == null) {
            return false;
        }
        return getValue().isVip;
    }

    @MainThread
    public void setUserInfo(UserInfo userInfo) {
        super.setValue(userInfo);
    }

    @WorkerThread
    public void postUserInfo(UserInfo userInfo) {
        super.postValue(userInfo);
    }
}
