/*
 * Holds fixed Chinese user-facing messages for an unknown failure and for HTTP 400, 403, 404 and
 * 500.
 */
package util.exception.http;

public class ErrorConstants {

    public static final String UNKNOWN_EXCEPTION = "发生未知错误 请联系管理员处理";

    public static final String ERROR_400 = "请求出错";
    public static final String ERROR_403 = "无权限 禁止执行访问";
    public static final String ERROR_404 = "服务器找不到您所请求的文件或脚本 请检查网址以确保路径正确";
    public static final String ERROR_500 = "发生未知异常 请联系管理员处理";

}
