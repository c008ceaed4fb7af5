/*
 * Runtime exception that carries an integer error code beside its message; the message-only
 * constructor takes its code from ErrorCode.GLOBAL, and getCode exposes the code to handlers.
 */
package util.exception;

/**
 * 业务异常 带错误码
 * 未指定错误码时用 ErrorCode.GLOBAL
 */
public class BaseException extends RuntimeException {

    private int code;

    public BaseException(String message) {
        this(ErrorCode.GLOBAL.value(), message);
    }

    public BaseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BaseException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
