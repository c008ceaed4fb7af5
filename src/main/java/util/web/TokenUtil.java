/*
 * Recognizes JWT-shaped strings taken from the token headers and strips the Bearer prefix before
 * parsing.
 */
package util.web;

import org.apache.commons.lang3.StringUtils;

public class TokenUtil {

    /**
     * Not final, so reassigning it changes both Bearer checks and cutBearer.
     */
    public static String HEADER_PREFIX = "Bearer ";
    public final static String ACCESS_TOKEN = "X-Authorization";
    public final static String REFRESH_TOKEN = "X-Refresh-Token";

    /**
     * 验证是否是JwtToken
     * JwtToken一般为base64.base64.base64格式
     *
     * @param token
     * @return
     */
    public static final boolean isJwtToken(String token) {
        if (!StringUtils.isEmpty(token)) {
            int index = token.indexOf(".");
            // Only the first dot is checked: "a.b" gives index 1, which is below 2, so true; ".ab"
            // and "ab." give false.
            return index < (token.length() - 1) && index > 0;//第一个"."既不在开头也不在结尾
        }
        return false;
    }

    /**
     * 判断是否是带有 "Bearer " 前缀的JwtToken
     * @param token
     * @return
     */
    public static final boolean isJwtTokenWithBearer(String token) {
        return !StringUtils.isEmpty(token) && token.startsWith(HEADER_PREFIX) && token.indexOf(".") != -1;
    }

    /**
     * 剪切"Bearer ..."中的Bearer
     *
     * @param token
     * @return
     */
    public static String cutBearer(String token) {
        // replaceFirst treats the prefix as a regex, which matches literally here; a null token
        // throws.
        return token.startsWith(HEADER_PREFIX) ? token.replaceFirst(HEADER_PREFIX, "") : token;
    }

}
