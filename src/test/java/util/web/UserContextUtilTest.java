/*
 * Binds a mock request that carries a URL-encoded user JSON in the USER_IN_HEAD header, then
 * checks each UserContextUtil getter and the refusals for a missing user or an empty role list.
 * The After hook resets the thread's request, so one test's user cannot leak into another.
 */
package util.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.URLEncoder;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import util.exception.BaseException;

public class UserContextUtilTest {

    /**
     * A fresh request is built on each call, and binding it to RequestContextHolder is what the
     * getters read, so this must run before any getter.
     */
    private static void bindUser(String header) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(UserContextUtil.USER_IN_HEAD, header);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    @After
    public void reset() {
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    public void userFromHeader() throws Exception {
        bindUser(URLEncoder.encode("{\"id\":7,\"loginName\":\"zhang\",\"name\":\"张三\",\"policeNum\":\"P01\","
                + "\"mode\":\"web\",\"orgId\":12,\"sysRoles\":[{\"id\":1},{\"id\":2}]}", "UTF-8"));
        assertEquals(Integer.valueOf(7), UserContextUtil.getUserId());
        assertEquals("zhang", UserContextUtil.getUserName());
        assertEquals("张三", UserContextUtil.getName());
        assertEquals("P01", UserContextUtil.getPoliceNum());
        assertEquals("web", UserContextUtil.getMode());
        assertEquals(Integer.valueOf(12), UserContextUtil.getOrgId());
        assertEquals(Arrays.asList(1, 2), UserContextUtil.getRoleIds());
    }

    @Test
    public void emptyUserOrRolesRefused() throws Exception {
        // An empty header counts as no user, while an id with an empty sysRoles array passes the
        // user check but fails the role check.
        bindUser("");
        assertRefused("获取用户信息为空");
        bindUser(URLEncoder.encode("{\"id\":7,\"sysRoles\":[]}", "UTF-8"));
        assertRefused("获取用户角色组为空");
    }

    /**
     * getRoleIds reaches both checks, so it serves as the probe. The fail call is reached only if
     * nothing is thrown, and the caught exception must carry code 5000.
     */
    private static void assertRefused(String message) {
        try {
            UserContextUtil.getRoleIds();
            fail();
        } catch (BaseException e) {
            assertEquals(message, e.getMessage());
            assertEquals(5000, e.getCode());
        }
    }
}
