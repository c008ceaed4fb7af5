/*
 * Error body serialized to clients. Both factories stamp the current time and, when a servlet
 * request is bound to the thread, its URI. The setters are protected, so only subclasses or
 * same-package code can change fields after creation.
 */
package util.exception.http;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

import org.apache.log4j.Logger;

import util.web.HttpServletUtil;

public class ErrorResponse {

    private static final Logger log = Logger.getLogger(ErrorResponse.class);

    /**
     * Time is written as a formatted string fixed to GMT+8 rather than as an epoch number.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", locale = "zh", timezone = "GMT+8")
    private Date time;
    private Integer status;
    private String error;
    private String message;
    private String path;
    private Integer code;

    private ErrorResponse() {

    }

    private ErrorResponse(String message, String error, int code, int status) {
        this.message = message;
        this.error = error;
        this.code = code;
        this.status = status;
        time = new Date(System.currentTimeMillis());
        // Outside a request thread this lookup throws; the error is logged and path stays null, so
        // the response can still be built.
        try {
            path = HttpServletUtil.getRequest().getRequestURI();
        } catch (Exception ex) {
            log.error(ex);
        }
    }

    protected void setTime(Date time) {
        this.time = time;
    }

    protected void setStatus(Integer status) {
        this.status = status;
    }

    protected void setError(String error) {
        this.error = error;
    }

    protected void setMessage(String message) {
        this.message = message;
    }

    protected void setPath(String path) {
        this.path = path;
    }

    protected void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Leaves error null; ResponseException.errorResponse uses the four-argument form instead.
     */
    public static ErrorResponse valueOf(String message, int code, int status) {
        return new ErrorResponse(message, null, code, status);
    }

    public static ErrorResponse valueOf(String message, String error, int code, int status) {
        return new ErrorResponse(message, error, code, status);
    }

    public Date getTime() {
        return time;
    }

    public Integer getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    public Integer getCode() {
        return code;
    }

}
