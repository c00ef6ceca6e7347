/*
 * Serializable user profile update with nickname, email, avatar url and identify code, all
 * starting as empty strings rather than null.
 */
package com.prirara.ai.artific.respository.server.bean.input;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class InModifyUserInfo implements Serializable {
    public String nickName = "";
    public String email = "";
    public String headSculptureUrl = "";
    public String identifyCode = "";

    @Override
    public String toString() {
        // Every field is quoted, so an unset value shows as ''.
        return "UpdateUserInfo{" +
                "nickName='" + nickName + '\'' +
                ", email='" + email + '\'' +
                ", headSculptureUrl='" + headSculptureUrl + '\'' +
                ", identifyCode='" + identifyCode + '\'' +
                '}';
    }
}
