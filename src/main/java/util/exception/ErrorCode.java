/*
 * Enumerates the business error codes sent to the client, each bound to a fixed integer that
 * Jackson writes in place of the constant name.
 */
package util.exception;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * 业务错误码 目前主要用于只给给客户端指定CODE做对应的处理逻辑
 * 若客户端无需编制该错误代码时用 GLOBAL(2)
 */
public enum ErrorCode {
    GLOBAL(2),  //默认 客户端无处理逻辑
    AUTHENTICATION(10), //登录相关问题
    JWT_TOKEN_EXPIRED(11),  //JwtToken过期
    ACCOUNT_EXPIRED(12), //账户过期
    SERVER_ERROR(5000),//服务器未知错误
    ;

    private int errorCode;

    private ErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Linear scan over values(): valueOf(11) yields JWT_TOKEN_EXPIRED, while an unknown number
     * such as 3 yields null.
     */
    public static ErrorCode valueOf(int errorCode){
        ErrorCode[] errorCodes = values();
        for (ErrorCode errorCodeTmp : errorCodes) {
            if(errorCodeTmp.errorCode == errorCode){
                return errorCodeTmp;
            }
        }
        return null;
    }

    /**
     * 这样返回前台的数据为错误码
     * @return
     */
    @JsonValue
    public int value() {
        return errorCode;
    }
}
