/*
 * Groups the OCR results of all recognized images with a total count and version and model labels.
 * The total is stored on its own rather than derived from data, so it matches data.size() only if
 * both are set together.
 */
package com.callevio.flutter_doc_scanner.entity;

import java.util.List;

public class TextRecognizeResultEntity {

    //识别的图片总数
    private int totalOCRNum;
    //ocr的版本号
    private String ocrVersion;
    //ocr的模型标识
    private String ocrModel;
    //输出的ocr结果
    private List<OCRResult> data;

    public TextRecognizeResultEntity(){}

    /**
     * ocr结果
     * @param totalOCRNum 总共识别的图片数
     * @param ocrVersion OCR 的版本号
     * @param ocrModel OCR 的模型标识
     * @param data OCR输出的结果
     */
    public TextRecognizeResultEntity(int totalOCRNum, String ocrVersion, String ocrModel, List<OCRResult> data) {
        this.totalOCRNum = totalOCRNum;
        this.ocrVersion = ocrVersion;
        this.ocrModel = ocrModel;
        // The list is stored by reference, so later changes to it by the caller show up through
        // getData.
        this.data = data;
    }

    public List<OCRResult> getData() {
        return data;
    }

    public String getOcrModel() {
        return ocrModel;
    }

    public String getOcrVersion() {
        return ocrVersion;
    }

    public int getTotalOCRNum() {
        return totalOCRNum;
    }

    public void setData(List<OCRResult> data) {
        this.data = data;
    }

    public void setOcrModel(String ocrModel) {
        this.ocrModel = ocrModel;
    }

    public void setOcrVersion(String ocrVersion) {
        this.ocrVersion = ocrVersion;
    }

    public void setTotalOCRNum(int totalOCRNum) {
        this.totalOCRNum = totalOCRNum;
    }


}
