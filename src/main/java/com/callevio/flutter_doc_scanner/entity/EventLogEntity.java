/*
 * Plain mutable record of one logged event, holding module, type and event identifiers plus a
 * parameter string. Fields are set through the four-argument constructor or the setters. The
 * nested ParamBean carries only an error detail, and nothing in this file turns it into the param
 * string.
 */
package com.callevio.flutter_doc_scanner.entity;

public class EventLogEntity {

    /**
     * 模块标识
     */
    private String module;

    /**
     * event类型
     */
    private String type;

    /**
     * event标识
     */
    private String event;

    /**
     * 事件的参数
     */
    private String param;

    /**
     * Leaves every field null until the setters are called.
     */
    public EventLogEntity(){}

    public EventLogEntity(String module, String type, String event, String param) {
        this.module = module;
        this.type = type;
        this.event = event;
        this.param = param;
    }

    public String getEvent() {
        return event;
    }

    public String getModule() {
        return module;
    }

    public String getParam() {
        return param;
    }

    public String getType() {
        return type;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Standalone holder for one error detail string; it has no link to the enclosing instance's
     * fields.
     */
    public static class ParamBean{

        private String errorDetail;

        public ParamBean(){}

        public ParamBean(String errorDetail){
            this.errorDetail = errorDetail;
        }

        public String getErrorDetail() {
            return errorDetail;
        }

        public void setErrorDetail(String errorDetail) {
            this.errorDetail = errorDetail;
        }

    }
}
