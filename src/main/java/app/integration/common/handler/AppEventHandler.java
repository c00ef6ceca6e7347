package app.integration.common.handler;

import com.prirara.ai.artific.module.main.HomeActivity;

import app.report.live.UserInfoLiveData;

/**
 * Handles the home screen's REFRESH_HOME event: when a page that Home started for a result comes
 * back, the user is read again from the server, so Home's VIP state and push topic follow it.
 */
public class AppEventHandler {

    public static void handleEvent(HomeActivity activity) {
        UserInfoLiveData.getInstance().refreshUserInfo();
    }
}
