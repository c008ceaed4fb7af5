/*
 * Integer result statuses for success, general error and not logged in.
 */
package util.web;

/**
 * 返回状态码
 */
public class ResultCodes {

    public final static int SUCCESS = 200;
    public final static int ERROR = 300;
    public final static int NOT_LOGIN = 403;
}
