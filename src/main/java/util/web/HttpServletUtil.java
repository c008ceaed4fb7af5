/*
 * Reaches the request and response bound to the current thread through Spring's
 * RequestContextHolder, so callers need no servlet parameters.
 */
package util.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class HttpServletUtil {
    /**
     * 获取请求容器ServletRequestAttributes
     * 包含request 和 response
     */
    public static ServletRequestAttributes getServletAttributes(){
        // RequestContextHolder returns null when no request is bound, as on a background thread,
        // so getRespons, getRequest and getRequestHead then throw NullPointerException.
        return (ServletRequestAttributes)RequestContextHolder.getRequestAttributes();
    }

    /**
     * 获取当前HttpServletResponse
     * @return
     */
    public static HttpServletResponse getRespons(){
        ServletRequestAttributes servletRequestAttributes = getServletAttributes();
        return servletRequestAttributes.getResponse();
    }

    /**
     * 获取当前HttpServletRequest
     * @return
     */
    public static HttpServletRequest getRequest(){
        ServletRequestAttributes servletRequestAttributes = getServletAttributes();
        return servletRequestAttributes.getRequest();
    }

    public static String getRequestHead(String name){
        HttpServletRequest request = getRequest();
        return request.getHeader(name);
    }
}
