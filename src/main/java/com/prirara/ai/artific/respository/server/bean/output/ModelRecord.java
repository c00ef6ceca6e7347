/*
 * Serializable model record with type, business type, API name, pro flag and a selection flag.
 * copy builds a new instance field by field, and isVip reads the pro flag.
 */
package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;

@Keep
public class ModelRecord implements Serializable {
    public int id;
    public int type;//0 男模型 非0 女模型
    @Nullable
    public String name = "character";
    public int status;
    public int bizType;//1 功能 2 角色 3 姿势 4线稿 5 模型
    public String createTime;
    public int createUserId;
    public String updateTime;
    public int updateUserId;
    public String apiName;
    public int isPro;
    public boolean isSelect = false;
    public String url;

    /**
     * Copies all thirteen fields, isSelect included; the strings share references, which is
     * harmless since Java strings are immutable. Changing the copy's isSelect leaves the original
     * unchanged.
     */
    public ModelRecord copy() {
        ModelRecord modelRecord = new ModelRecord();
        modelRecord.id = this.id;
        modelRecord.type = this.type;
        modelRecord.name = this.name;
        modelRecord.status = this.status;
        modelRecord.createTime = this.createTime;
        modelRecord.createUserId = this.createUserId;
        modelRecord.updateTime = this.updateTime;
        modelRecord.updateUserId = this.updateUserId;
        modelRecord.apiName = this.apiName;
        modelRecord.isPro = this.isPro;
        modelRecord.bizType = this.bizType;
        modelRecord.url = this.url;
        modelRecord.isSelect = this.isSelect;
        return modelRecord;
    }

    /**
     * Only isPro equal to 1 counts as VIP; any other value gives false.
     */
    public boolean isVip() {
        return isPro == 1;
    }
}
