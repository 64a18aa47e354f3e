/*
 * Holds the OCR text lines found on one page, together with a confidence and a label for the
 * method used. toMap flattens the page into a map with each line converted by its own toMap.
 */
package com.callevio.flutter_doc_scanner.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OCRResult {

    int page;
    List<OCRLineResult> contents;
    double confidence;
    String ocrMethod;

    public OCRResult(){}

    /**
     * 返回每张图片的识别到的文字
     * @param page 页号，表示当前是文件的第几页
     * @param contents ocr的返回内容
     * @param confidence 置信度
     */
    public OCRResult(int page, List<OCRLineResult> contents,double confidence) {
        this.page = page;
        this.contents = contents;
        this.confidence = confidence;
        // Only this constructor sets a method label; the two-argument one leaves ocrMethod null
        // and confidence at 0.0.
        this.ocrMethod = "Google";
    }


    public OCRResult(int page, List<OCRLineResult> contents) {
        this.page = page;
        this.contents = contents;
    }

    public double getConfidence() {
        return confidence;
    }

    public List<OCRLineResult> getContents() {
        return contents;
    }

    public String getOcrMethod() {
        return ocrMethod;
    }

    public int getPage() {
        return page;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public void setContents(List<OCRLineResult> contents) {
        this.contents = contents;
    }

    public void setOcrMethod(String ocrMethod) {
        this.ocrMethod = ocrMethod;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The map holds only the page number and the converted lines, so confidence and ocrMethod are
     * not passed on. An empty contents list gives an empty ocrLineResults list, while a null one
     * throws when the loop starts.
     */
    public Map<String,Object> toMap(){
        Map<String,Object> result = new HashMap<>();
        result.put("page", page);

        List<Map<String, Object>> contentList = new ArrayList<>();
        // Line order in the output follows the order of the contents list.
        for (OCRLineResult element :contents){
            contentList.add(element.toMap());
        }

        result.put("ocrLineResults",contentList);
        return result;
    }

}
