/*
 * Verifies how ResponseException.valueOf fills code and status, keeps a cause, and builds an
 * ErrorResponse whose path comes from the request bound to the current thread. The After hook
 * clears that binding, so a request set in one test cannot give a path to
 * noRequestBoundLeavesPathEmpty. It also pins ErrorCode's JSON form as its bare number and its
 * lookup by value.
 */
package util.exception.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Test;
import org.springframework.http.HttpStatus;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import util.exception.ErrorCode;

public class ResponseExceptionTest {

    @After
    public void reset() {
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    public void codeAndStatusDefaults() {
        // With only a message, the code defaults to 5000 and the status to 500.
        ResponseException e = ResponseException.valueOf("出错");
        assertEquals(5000, e.getCode());
        assertEquals(500, e.getStatus());
        e = ResponseException.valueOf("出错", ErrorCode.JWT_TOKEN_EXPIRED.value(), HttpStatus.UNAUTHORIZED.value());
        assertEquals(11, e.getCode());
        assertEquals(401, e.getStatus());
        assertEquals("原因", ResponseException.valueOf("出错", new IllegalStateException("原因")).getCause().getMessage());
    }

    @Test
    public void errorResponseAsJson() throws Exception {
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest("GET", "/api/users")));
        ErrorResponse response = ResponseException.valueOf("无权限", ErrorCode.AUTHENTICATION.value(), HttpStatus.FORBIDDEN.value()).errorResponse();
        assertEquals("无权限", response.getMessage());
        assertEquals(Integer.valueOf(10), response.getCode());
        assertEquals(Integer.valueOf(403), response.getStatus());
        assertEquals("/api/users", response.getPath());

        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(response);
        // The timestamp must serialise as yyyy-MM-dd HH:mm:ss text, not as an epoch number.
        assertTrue(json, json.matches(".*\"time\":\"\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\".*"));
        assertEquals("11", mapper.writeValueAsString(ErrorCode.JWT_TOKEN_EXPIRED));
        assertEquals(ErrorCode.JWT_TOKEN_EXPIRED, ErrorCode.valueOf(11));
        // An unknown value gives null rather than an exception.
        assertNull(ErrorCode.valueOf(99));
    }

    @Test
    public void noRequestBoundLeavesPathEmpty() {
        // With no request bound, the path is null and building the response does not fail.
        assertNull(ResponseException.valueOf("出错").errorResponse().getPath());
    }
}
