/*
 * Holds the display assets of one native ad: text fields, image and logo URLs, a raw VAST string
 * and a parsed VastVideoConfig. Each field has a plain getter and setter with no checks or
 * defaults, so any field that was never set reads back as null. Callers should null-check each
 * value before rendering it.
 */
package com.tp.adx.open;

import com.tp.vast.VastVideoConfig;

/**
 * 原生广告对象
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class TPInnerNativeAd {
    private String iconUrl;
    private String imageUrl;
    private String title;
    private String subTitle;
    private String logoUrl;
    private String adChoiceUrl;
    // Rating and likes are kept as text exactly as given; nothing here parses or checks them as
    // numbers.
    private String rating;
    private String likes;
    private String sponsored;
    // The raw VAST string and vastVideoConfig are set separately, so setting one does not fill in
    // or update the other.
    private String videoVast;
    private String callToAction;
    // Stored by reference: the setter keeps the object it is given, and the getter returns that
    // same instance.
    private VastVideoConfig vastVideoConfig;

    /**
     * 获取AdChoice的链接
     */
    public String getAdChoiceUrl() {
        return adChoiceUrl;
    }

    /**
     * 获取行动按钮
     */
    public String getCallToAction() {
        return callToAction;
    }

    /**
     * 获取应用图标地址
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * 获取封面图片地址
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 获取应用点赞数
     */
    public String getLikes() {
        return likes;
    }

    /**
     * 获取Logo
     */
    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * 获取应用评分
     */
    public String getRating() {
        return rating;
    }

    /**
     * 获取广告主
     */
    public String getSponsored() {
        return sponsored;
    }

    /**
     * 获取描述
     */
    public String getSubTitle() {
        return subTitle;
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        return title;
    }

    public VastVideoConfig getVastVideoConfig() {
        return vastVideoConfig;
    }
    public String getVideoVast() {
        return videoVast;
    }

    public void setAdChoiceUrl(String adChoiceUrl) {
        this.adChoiceUrl = adChoiceUrl;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSponsored(String sponsored) {
        this.sponsored = sponsored;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVastVideoConfig(VastVideoConfig vastVideoConfig) {
        this.vastVideoConfig = vastVideoConfig;
    }
    public void setVideoVast(String videoVast) {
        this.videoVast = videoVast;
    }
}
