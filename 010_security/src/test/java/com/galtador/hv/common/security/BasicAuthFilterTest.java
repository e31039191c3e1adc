/*
 * Tests BasicAuthFilter with servlet objects made by dynamic proxies. filter() starts a filter
 * from username and password init parameters. request() sends one Authorization header and returns
 * an Outcome: the status passed to sendError, the headers set, and whether the chain ran. The
 * tests cover the right and wrong credentials, a missing username, and users read from
 * etc/users.properties under the karaf.base property, which takes the place of the init
 * parameters. They also cover an unreadable users file, which makes init fail.
 */
package com.galtador.hv.common.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * BasicAuthFilter rules, with hand-made servlet objects.
 */
class BasicAuthFilterTest {

   /** Outcome of one request: the status sent (0 = none), the headers set, whether the chain ran. */
   private static final class Outcome {
      /**
       * Stays 0 when sendError is never called, as checked for the accepted request.
       */
      int status;
      final Map<String, String> headers = new HashMap<>();
      boolean passed;
   }

   /**
    * Every call the handler does not answer returns null, so each proxy answers only what the
    * filter needs.
    */
   @SuppressWarnings("unchecked")
   private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
      return (T) Proxy.newProxyInstance(BasicAuthFilterTest.class.getClassLoader(), new Class<?>[] {type}, handler);
   }

   /**
    * The tests pass CryptoUtils.encrypt output as password but send plain text, so they expect the
    * filter to decrypt it.
    */
   private static BasicAuthFilter filter(String username, String password) throws Exception {
      Map<String, String> params = new HashMap<>();
      params.put("username", username);
      params.put("password", password);
      BasicAuthFilter filter = new BasicAuthFilter();
      filter.init(proxy(FilterConfig.class, (p, m, a) -> "getInitParameter".equals(m.getName()) ? params.get(a[0]) : null));
      return filter;
   }

   private static Outcome request(BasicAuthFilter filter, String user, String password) throws Exception {
      Outcome outcome = new Outcome();
      // A null user means no header at all; otherwise "Basic " plus Base64 of user, colon and
      // password, e.g. of "admin:nope".
      String header = user == null ? null
            : "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
      // Only getHeader("Authorization") returns a value.
      HttpServletRequest req = proxy(HttpServletRequest.class,
            (p, m, a) -> "getHeader".equals(m.getName()) && "Authorization".equals(a[0]) ? header : null);
      HttpServletResponse resp = proxy(HttpServletResponse.class, (p, m, a) -> {
         if ("setHeader".equals(m.getName())) {
            outcome.headers.put((String) a[0], (String) a[1]);
         } else if ("sendError".equals(m.getName())) {
            outcome.status = (Integer) a[0];
         }
         return null;
      });
      // The chain only records that the request got through.
      FilterChain chain = (rq, rs) -> outcome.passed = true;
      filter.doFilter(req, resp, chain);
      return outcome;
   }

   @Test
   void initParamsRequireTheRightCredentials() throws Exception {
      // The password holds a colon, so a password with a colon must still match.
      BasicAuthFilter filter = filter("admin", CryptoUtils.encrypt("s3cr:et"));

      Outcome none = request(filter, null, null);
      assertEquals(401, none.status);
      // A rejected request also gets the challenge header with realm Admin.
      assertEquals("Basic realm=\"Admin\"", none.headers.get("WWW-Authenticate"));
      assertFalse(none.passed);

      Outcome wrong = request(filter, "admin", "nope");
      assertEquals(401, wrong.status);
      assertFalse(wrong.passed);
      // The right password with another user name is also refused.
      assertFalse(request(filter, "other", "s3cr:et").passed);

      Outcome right = request(filter, "admin", "s3cr:et");
      assertTrue(right.passed);
      assertEquals(0, right.status);
   }

   @Test
   void noUserTurnsAuthenticationOff() throws Exception {
      // With no username the user list is empty and a request without a header passes.
      BasicAuthFilter filter = filter(null, "x");
      assertTrue(filter.getUsers().isEmpty());
      assertTrue(request(filter, null, null).passed);
   }

   @Test
   void karafUsersFileStripsRolesAndDecrypts(@TempDir Path base) throws Exception {
      Files.createDirectories(base.resolve("etc"));
      // The karaf user has a plain password and two roles, and the ops user an encrypted password
      // and one role; the file is written as ISO-8859-1.
      Files.write(base.resolve("etc/users.properties"), ("karaf = karafpw,admin,manager\n"
            + "ops = " + CryptoUtils.encrypt("opspw") + ",viewer\n").getBytes(StandardCharsets.ISO_8859_1));
      // Set only around init and cleared in finally, so the other tests run without karaf.base.
      System.setProperty("karaf.base", base.toString());
      BasicAuthFilter filter;
      try {
         // init-params are ignored when karaf.base is set
         filter = filter("admin", "adminpw");
      } finally {
         System.clearProperty("karaf.base");
      }
      assertTrue(request(filter, "karaf", "karafpw").passed);
      assertTrue(request(filter, "ops", "opspw").passed);
      // The whole value with its roles is refused, so only the part before the first comma is the
      // password.
      assertEquals(401, request(filter, "karaf", "karafpw,admin,manager").status);
      // The init-param user is unknown once the users file is read.
      assertEquals(401, request(filter, "admin", "adminpw").status);
   }

   @Test
   void unreadableKarafUsersFileFailsInit(@TempDir Path base) throws Exception {
      // users.properties is there but can't be read: a directory
      Files.createDirectories(base.resolve("etc/users.properties"));
      System.setProperty("karaf.base", base.toString());
      try {
         // The read failure comes out of init as a ServletException.
         assertThrows(ServletException.class, () -> filter("admin", "adminpw"));
      } finally {
         System.clearProperty("karaf.base");
      }
   }
}
