/*
 * Runs the library end to end as a caller would. It caches a token and an SMS_ prefixed code,
 * writes and rereads a GBK temp file, and checks the cached token with and without a Bearer
 * prefix. It then binds a mock request whose user header feeds the UserContextUtil getters, and
 * prints a 404 error response as JSON.
 */
package example;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.net.URLEncoder;

import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import util.FileUtil;
import util.cache.Cache;
import util.exception.ErrorCode;
import util.exception.http.ResponseException;
import util.web.TokenUtil;
import util.web.UserContextUtil;

/**
 * 示例: 以调用方的方式使用本库  mvn -q test-compile exec:java
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Cache.put("token", "aa.bb.cc");
        // The fourth argument gives this entry its own lifetime of 60000, and the entry is read
        // back only through the same SMS_ prefix.
        Cache.put("code", "SMS_", "1234", 60000);
        System.out.println("cache: " + Cache.get("token") + " " + Cache.get("code", "SMS_") + " keys=" + Cache.getAll());

        String path = new File(System.getProperty("java.io.tmpdir"), "util-example.txt").getPath();
        FileUtil.createFile(path, "第一行\nsecond", "GBK");
        System.out.println("file: " + FileUtil.readFile(path, "GBK"));

        // The Bearer prefix is added here so isJwtTokenWithBearer sees the header form, while
        // cutBearer strips it again before the plain isJwtToken check.
        String token = "Bearer " + Cache.get("token");
        System.out.println("token: withBearer=" + TokenUtil.isJwtTokenWithBearer(token)
                + " jwt=" + TokenUtil.isJwtToken(TokenUtil.cutBearer(token)));

        // 网关在 X-User 中传入URL编码的用户JSON
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/api/orders");
        request.addHeader(UserContextUtil.USER_IN_HEAD, URLEncoder.encode(
                "{\"id\":7,\"loginName\":\"zhang\",\"name\":\"张三\",\"sysRoles\":[{\"id\":1},{\"id\":2}]}", "UTF-8"));
        // The getters read the header through the request bound to the current thread, so this
        // binding must come before them.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        System.out.println("user: id=" + UserContextUtil.getUserId() + " loginName=" + UserContextUtil.getUserName()
                + " name=" + UserContextUtil.getName() + " roles=" + UserContextUtil.getRoleIds());

        // The GLOBAL code is paired with HTTP 404, and errorResponse turns the exception into the
        // body that ObjectMapper serialises.
        ResponseException e = ResponseException.valueOf("订单不存在", ErrorCode.GLOBAL.value(), HttpStatus.NOT_FOUND.value());
        System.out.println("error: " + new ObjectMapper().writeValueAsString(e.errorResponse()));

        // Cache 的定时线程不是守护线程
        System.exit(0);
    }
}
