package app.fcm;

/**
 * 用户类型标签常量
 */
public class UserTierConstants {

    /**
     * VIP 用户标签
     */
    public static final String VIP_TAG = "vip";

    /**
     * 非VIP 用户标签
     */
    public static final String NON_VIP_TAG = "non_vip";

}
