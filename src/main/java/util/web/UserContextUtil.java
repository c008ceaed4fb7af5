/*
 * Reads the current user from the X-User request header, which holds URL-encoded JSON, and exposes
 * single fields of it. Each accessor re-reads and re-parses the header through getProperty.
 * Nothing is cached between calls, and each call needs a bound request.
 */
package util.web;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

import util.exception.BaseException;
import util.exception.ErrorCode;

public class UserContextUtil {

    public final static String USER_IN_HEAD = "X-User";

    public static String getMode(){
        return getProperty("mode",String.class);
    }

    public static String getUserName() {
        return getProperty("loginName",String.class);
    }

    public static String getName() {
        return getProperty("name",String.class);
    }

    public static String getPoliceNum() {
        return getProperty("policeNum",String.class);
    }

    public static Integer getUserId() {
        return getProperty("id",Integer.class);
    }

    public static Integer getOrgId() {
        return getProperty("orgId",Integer.class);
    }

    /**
     * Expects sysRoles to be an array of objects that each carry an id. An empty or absent array
     * throws, while an entry lacking an id adds null to the list.
     */
    public static List<Integer> getRoleIds() {
        JSONArray roles = getProperty("sysRoles",JSONArray.class);
        if(CollectionUtils.isEmpty(roles)){
            throw new BaseException(ErrorCode.SERVER_ERROR.value(),"获取用户角色组为空");
        }
        return roles.toJavaList(JSONObject.class).stream().map(item -> item.getInteger("id")).collect(Collectors.toList());
    }

    public static <T> T getUser(Class<T> tClass) {
        String json = null;
        try {
            // Percent-escapes are decoded as UTF-8 before parsing. Java always supports UTF-8, so
            // the catch branch does not run in practice.
            json = URLDecoder.decode(HttpServletUtil.getRequestHead(USER_IN_HEAD),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if(StringUtils.isEmpty(json)){
            throw new BaseException(ErrorCode.SERVER_ERROR.value(),"获取用户信息为空");
        }
        return JSON.parseObject(json,tClass);
    }

    public static JSONObject getUser() {
        return getUser(JSONObject.class);
    }

    /**
     * A property absent from the JSON returns null.
     */
    public static <T> T getProperty(String propertyName,Class<T> tClass) {
        return getUser().getObject(propertyName,tClass);
    }
}
