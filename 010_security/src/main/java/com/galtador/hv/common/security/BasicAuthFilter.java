/*
 * Guards servlet requests with HTTP Basic authentication against a user table that init loads
 * once, either from etc/users.properties under the karaf.base directory or, if that property is
 * unset, from the username and password init parameters. doFilter decodes the Authorization header
 * and checks the pair through authenticate. Stored values may be ENC(...) encrypted;
 * CryptoProperties decrypts them on lookup. init must run first: it creates the table and, if no
 * user was loaded, turns checking off so every request passes straight through.
 */
package com.galtador.hv.common.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Properties;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.DatatypeConverter;

/**
 * Basic authentication filter.
 */
public class BasicAuthFilter implements Filter {

    /** (user, password). */
    private Properties users_;

    /** Authentication activation status */
    private boolean authenticationActive_;

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws ServletException, IOException {
        String auth = ((HttpServletRequest) request).getHeader("Authorization");
        if (authenticationActive_) {
            if ((auth != null) && (auth.startsWith("Basic "))) {
                // try to authenticate
                int index = auth.indexOf(' ');
                // indexOf finds the space of the "Basic " prefix, so index is 5. The substring
                // keeps that space and everything after it as the Base64 text.
                if (index > 0) {
                    String str = new String(DatatypeConverter.parseBase64Binary(auth.substring(index)));
                    // the password itself may contain ':'
                    String[] credentials = str.split(":", 2);
                    // A decoded text with no colon splits into one element and is rejected;
                    // "alice:p:w" gives user "alice" and password "p:w".
                    if ((credentials.length == 2) && (authenticate(credentials[0], credentials[1]))) {
                        chain.doFilter(request, response);
                        return;
                    }
                }
            }

            // Every failure ends here: a missing or non-Basic header, no colon, an unknown user or
            // a wrong password. The chain is not called, and the challenge header lets clients
            // retry with credentials.
            HttpServletResponse resp = (HttpServletResponse) response;
            resp.setHeader("WWW-Authenticate", "Basic realm=\"Admin\"");
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
        } else {
            chain.doFilter(request, response);
        }

    }

    /**
     * CryptoProperties returns ENC(...) values decrypted, plain values as stored, and null for
     * unknown users or failed decryption, and null means rejection. The stored value is trimmed,
     * but the supplied password is compared as is.
     */
    private boolean authenticate(String username, String password) {
        boolean authenticated = false;
        String value = users_.getProperty(username);
        if (value != null) {
            value = value.trim();
            if (value.equals(password)) {
                authenticated = true;
            }
        }
        return authenticated;
    }

    @SuppressWarnings("unchecked")
    public void init(FilterConfig config) throws ServletException {
        String path = System.getProperty("karaf.base"); // should be set automatically
        users_ = new CryptoProperties();

        if (path != null) {
            // read admin and password from users.properties file, if any
            try {
                String confPath = path + "/etc/users.properties";
                File file = new File(confPath);
                if (file.exists()) {
                    Properties properties = new Properties();
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        properties.load(fis);

                        Iterator<Entry<Object, Object>> itr = properties.entrySet().iterator();
                        while (itr.hasNext()) {
                            Entry<Object, Object> entry = itr.next();
                            String value = (String) entry.getValue();
                            if (value != null) {
                                value = value.trim();

                                // For encrypted values everything after the last ')' is dropped,
                                // so "ENC(abc),admin" is stored as "ENC(abc)" and stays encrypted
                                // until lookup.
                                if (value.startsWith(CryptoUtils.ENCRYPT) && value.contains(")")) { //$NON-NLS-1$
                                    // encrypted pass
                                    value = value.substring(0, value.lastIndexOf(")") + 1); //$NON-NLS-1$
                                } else {
                                    // password may contain roles, let's remove them
                                    value = removeRoles(value);
                                    value = value.trim();
                                }
                                users_.put(entry.getKey(), value);
                            }
                        }
                    } finally {
                        fis.close();
                    }
                }
            } catch (IOException e) {
                // users file present but not readable
                System.err.println(e.getMessage());
                // An unreadable file aborts filter initialisation instead of leaving
                // authentication off.
                throw new ServletException(e);
            }
        } else {
            // read admin and password from web.xml file, if any
            String username = config.getInitParameter("username");
            String password = config.getInitParameter("password");
            // Both parameters are required; if either is missing no user is added and
            // authentication stays off.
            if ((username != null) && (password != null)) {
                users_.put(username, password);
            }
        }

        if (users_.isEmpty()) {
            authenticationActive_ = false;
        } else {
            authenticationActive_ = true;
        }

    }

    /**
     * Keeps the text before the first comma, so "secret,admin" becomes "secret". A value without a
     * comma is returned whole, which means a plain password cannot itself contain a comma.
     */
    private static String removeRoles(String value) {
        int n = value.indexOf(","); //$NON-NLS-1$
        String res = value;
        if (n > -1) {
            res = value.substring(0, n);
        }
        return res;
    }

    @Override
    public void destroy() {
    }

    /**
     * Get the users properties.
     *
     * @return users
     */
    public Properties getUsers() {
        // Returns the table the filter checks against, not a copy, and authenticationActive_ is
        // not recomputed after changes.
        return users_;
    }

}
