/*
 * Mutable record for one scanned image: its detection confidence, original and cropped image
 * paths, its position in a list and its border data. Nothing is validated, so unset fields stay
 * null or zero.
 */
package com.callevio.flutter_doc_scanner.entity;

/**
 * 单张图片的实体类
 */
public class SingleValvoNoItemEntity {

    /**
     * 单张图片的检测置信度
     */
    private double confidence;

    /**
     * 裁剪后的图片存储路径
     */
    private String cropImagePath;

    /**
     * 单张图片存储在list中的索引
     */
    private int index;

    /**
     * 原始图片的存储路径
     */
    private String originImagePath;

    /**
     * 图片的边框数据
     */
    private RecognizeRectBean recognizeRect;

    public double getConfidence() {
        return confidence;
    }

    public String getCropImagePath() {
        return cropImagePath;
    }

    public int getIndex() {
        return index;
    }

    public String getOriginImagePath() {
        return originImagePath;
    }

    public RecognizeRectBean getRecognizeRect() {
        return recognizeRect;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public void setCropImagePath(String cropImagePath) {
        this.cropImagePath = cropImagePath;
    }

    /**
     * Nothing here ties the index to a real list position; the code that fills the list must keep
     * the two in step.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setOriginImagePath(String originImagePath) {
        this.originImagePath = originImagePath;
    }

    public void setRecognizeRect(RecognizeRectBean recognizeRect) {
        this.recognizeRect = recognizeRect;
    }
}
