/*
 * Top-level scan result: the per-image items, the plugin and scan version strings, the scan model,
 * and whether the images came from the camera or the album. It is a plain mutable bean with no
 * checks, so every field stays null until set.
 */
package com.callevio.flutter_doc_scanner.entity;

import java.util.List;

/**
 * 扫描数据实体
 */
public class ValvoNoResultEntity {

    /**
     * 文档的实体list
     */
    private List<SingleValvoNoItemEntity> data;

    /**
     * 当前扫描插件版本码
     */
    private String pluginVersion;

    /**
     * 当前扫描插件模型码
     */
    private String scanModel;

    /**
     * 当前扫描插件版本名
     */
    private String scanVersion;

    /**
     * 返回的数据来源，相机拍摄还是相册选择
     */
    private CameraType type;

    public List<SingleValvoNoItemEntity> getData() {
        return data;
    }

    public String getPluginVersion() {
        return pluginVersion;
    }

    public String getScanModel() {
        return scanModel;
    }

    public String getScanVersion() {
        return scanVersion;
    }

    public CameraType getType() {
        return type;
    }

    public void setData(List<SingleValvoNoItemEntity> data) {
        this.data = data;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    public void setScanModel(String scanModel) {
        this.scanModel = scanModel;
    }

    public void setScanVersion(String scanVersion) {
        this.scanVersion = scanVersion;
    }

    /**
     * The source stays null until set; otherwise it is one of the two CameraType values, camera or
     * album.
     */
    public void setType(CameraType type) {
        this.type = type;
    }
}
