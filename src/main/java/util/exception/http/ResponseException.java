/*
 * Exception carrying a client message, a developer error string, a business code and an HTTP
 * status, and convertible to and from ErrorResponse. Every factory funnels into the five-argument
 * valueOf. That method fills a missing code and status with SERVER_ERROR and 500, and picks the
 * constructor with or without a cause.
 */
package util.exception.http;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.http.HttpStatus;

import util.exception.BaseException;
import util.exception.ErrorCode;

public class ResponseException extends BaseException {

    private static final Logger log = Logger.getLogger(ResponseException.class);

    private int status;
    private String error;

    private ResponseException(String message, String error, int code, int status) {
        super(code, message);
        this.status = status;
        this.error = error;
    }

    private ResponseException(String message, String error, int code, int status, Throwable throwable) {
        super(code, message, throwable);
        this.status = status;
        this.error = error;
    }

    /**
     * 正常抛出
     *
     * @param message
     * @return
     */
    public static ResponseException valueOf(String message) {
        return valueOf(message, null, null, null, null);
    }

    /**
     * 正常抛出
     *
     * @param message
     * @param code
     * @param status
     * @return
     */
    public static ResponseException valueOf(String message, int code, int status) {
        return valueOf(message, null, code, status, null);
    }

    /**
     * 开发者抛出
     *
     * @param message
     * @param error   错误信息仅显示给开发者
     * @return
     */
    public static ResponseException valueOf(String message, String error) {
        return valueOf(message, error, null, null, null);
    }

    /**
     * 一般程序抛出异常
     * 错误信息返回给前台做后台错误调试
     *
     * @param message
     * @param throwable
     * @return
     */
    public static ResponseException valueOf(String message, Throwable throwable) {
        return valueOf(message, null, null, null, throwable);
    }

    /**
     * 一般程序抛出异常
     *
     * @param message
     * @param throwable
     * @return
     */
    public static ResponseException valueOf(String message, String error, Throwable throwable) {
        return valueOf(message, error, null, null, throwable);
    }

    /**
     * Boxed parameters let callers pass null to get the defaults: valueOf("x") ends with code
     * 5000, status 500 and no cause.
     */
    public static ResponseException valueOf(String message, String error, Integer code, Integer status, Throwable throwable) {
        if (code == null) {
            code = ErrorCode.SERVER_ERROR.value();
        }
        if (status == null) {
            status = HttpStatus.INTERNAL_SERVER_ERROR.value();
        }
        if (throwable == null) {
            return new ResponseException(message, error, code, status);
        }
        return new ResponseException(message, error, code, status, throwable);
    }

    /**
     * Round-trips a response body. Its time and path are not carried over, and a later
     * errorResponse call stamps fresh ones.
     */
    public static ResponseException valueOf(ErrorResponse errorResponse) {
        return valueOf(errorResponse.getMessage(), errorResponse.getError(), errorResponse.getCode(), errorResponse.getStatus(), null);
    }

    /**
     * Joins the class name with the cause's message, or, when there is no cause, with the
     * overridden getMessage, which already contains the error field: message "x" with error "e"
     * gives util.exception.http.ResponseException:x;e.
     */
    public String getError() {
        return getClass().getName() + ":" + (getCause() != null ? getCause().getMessage() : getMessage());
    }

    /**
     * Fills an empty error field first, then calls getError() again, which now embeds that field
     * through getMessage. The client message stays the plain message without the appended error.
     */
    public ErrorResponse errorResponse() {
        if (StringUtils.isEmpty(error)) {
            error = getError();
        }
        return ErrorResponse.valueOf(getCustomerMessage(), getError(), getCode(), getStatus());
    }

    public String getCustomerMessage() {
        return super.getMessage();
    }

    /**
     * Appends the developer error to the message so logs and getError show both, giving "x;null"
     * when no error was given.
     */
    @Override
    public String getMessage() {
        return super.getMessage() + ";" + error;
    }

    public int getStatus() {
        return status;
    }
}
