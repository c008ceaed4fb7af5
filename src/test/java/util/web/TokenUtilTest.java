/*
 * Pins TokenUtil's token shape rules. Dotless, empty, or leading- and trailing-dot strings are not
 * JWTs, the Bearer check needs both the prefix and a valid token, and cutBearer leaves unprefixed
 * tokens unchanged.
 */
package util.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TokenUtilTest {

    @Test
    public void jwtChecks() {
        assertTrue(TokenUtil.isJwtToken("aa.bb.cc"));
        assertFalse(TokenUtil.isJwtToken(".aa"));
        assertFalse(TokenUtil.isJwtToken("aa."));
        assertFalse(TokenUtil.isJwtToken("aabb"));
        assertFalse(TokenUtil.isJwtToken(""));

        assertTrue(TokenUtil.isJwtTokenWithBearer("Bearer aa.bb.cc"));
        assertFalse(TokenUtil.isJwtTokenWithBearer("aa.bb.cc"));
        assertFalse(TokenUtil.isJwtTokenWithBearer("Bearer aabb"));

        assertEquals("aa.bb.cc", TokenUtil.cutBearer("Bearer aa.bb.cc"));
        assertEquals("aa.bb.cc", TokenUtil.cutBearer("aa.bb.cc"));
    }
}
