/*
 * Named group of avatar images; unlike the beans beside it, it is not Serializable.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HeadImgReportData {
    public String name;
    public List<AvatarsImgBean> imageStyleList;

}
