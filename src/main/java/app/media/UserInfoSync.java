/*
 * Loads the current user from the server into a shared live-data holder. registerUserInfo acts
 * only when no user is held: it reports a channel registration event, fetches the profile, and on
 * success stores it before requesting product IDs and missing generation data. fetchUserInfo
 * refreshes the stored user unconditionally and drops failures silently, while
 * fetchUserInfoIfMissing calls it only when no user is held.
 */
package app.media;

import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.UserInfo;

import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import app.generate.state.GenerateInfoManager;
import app.remote.manager.ResultCallback;
import app.remote.manager.UserInfoManager;
import app.pay.googlepay.GooglePayManager;
import app.report.live.UserInfoLiveData;
import app.util.ChannelUtils;
import com.blankj.utilcode.util.LogUtils;

public class UserInfoSync {

    /**
     * 从服务器注册用户信息
     */
    public static void registerUserInfo() {
        if (!UserInfoLiveData.getInstance().hasUser()) {
            //渠道统计接口
            ReportManager.reportWithStartupFlag(ReportEvents.eventChannelRegister.withExtraParam(ChannelUtils.getChannel()));
             // 用户注册与信息同步
            UserInfoManager.fetchUserProfile(new ResultCallback<DataResponse<UserInfo>>() {
                @Override
                public void onSuccess(DataResponse<UserInfo> info) {
                    // A response without data leaves the stored user untouched and skips the
                    // follow-up requests.
                    if (info == null || info.data == null)
                        return;

                    // The user is stored before the two follow-up calls, so they run after the
                    // holder already has a user.
                    UserInfoLiveData.getInstance().setUserInfo(info.data);
                    // 请求商品ID
                    GooglePayManager.fetchProductIds();
                    GenerateInfoManager.loadMissingData();
                }

                @Override
                public void onFail(String err) {
                    LogUtils.a("GuildManager", "registerUserInfo = " + err);
                }
            });
        }
    }

    public static void fetchUserInfoIfMissing() {
        if (!UserInfoLiveData.getInstance().hasUser()) {
            fetchUserInfo();
        }
    }

    /**
     * 获取用户信息
     */
    public static void fetchUserInfo() {
        UserInfoManager.fetchUserInfo(new ResultCallback<DataResponse<UserInfo>>() {
            @Override
            public void onSuccess(DataResponse<UserInfo> info) {
                if (info == null || info.data == null)
                    return;
                UserInfoLiveData.getInstance().setUserInfo(info.data);
            }

            @Override
            public void onFail(String err) {
            }
        });
    }
}
