/*
 * Serializable order detail holding create and update times, id, order number and a numeric
 * payment status.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class OrderDetailData implements Serializable {
    public String createTime;
    public String updateTime;
    public int id;
    /**
     * 1：支付中 2：支付成功 3：支付失败 4：支付超时 5：结果未知,无法继续查询
     */
    public int status;
    public String orderNo;

}
