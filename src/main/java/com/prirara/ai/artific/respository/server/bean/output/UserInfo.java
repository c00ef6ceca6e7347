/*
 * Serializable user profile whose getters shape text for display: the nickname is cut to twelve
 * characters and the VIP expiry is turned into a date string.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

@Keep
public class UserInfo implements Serializable {

    public String machineSerialNumber;
    public long userId;
    public String headSculptureUrl;
    public String nickName;
    public boolean isVip;
    public long vipDateTimestamp;

    /**
     * Null or empty gives an empty string. A 15-character name becomes its first 12 characters
     * followed by three dots, while a name of 12 characters or fewer is returned unchanged.
     */
    public String getNickName() {
        if (TextUtils.isEmpty(nickName)) {
            return "";
        }
        if (nickName.length() <= 12) {
            return nickName;
        }
        return nickName.substring(0, 12) + "...";
    }

    public String getShowVipDate() {
        // A zero or negative timestamp is shown as Forever; any positive value goes through
        // TimeUtils.millis2String, which reads it as milliseconds.
        if (vipDateTimestamp <= 0) {
            return "VIP expired:Forever";
        }
        return "VIP expired:" + TimeUtils.millis2String(vipDateTimestamp);
    }

    /**
     * Leaves out vipDateTimestamp.
     */
    @NonNull
    @Override
    public String toString() {
        return "UserInfo{" +
                "machineSerialNumber='" + machineSerialNumber + '\'' +
                ", userId=" + userId +
                ", headSculptureUrl='" + headSculptureUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", isVip=" + isVip +
                '}';
    }
}
