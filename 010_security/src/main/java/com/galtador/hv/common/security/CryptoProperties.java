/*
 * Properties table that stores values as given and decrypts them on read. getProperty and get
 * return ENC(...) values as plain text, null on failed decryption, and any other value unchanged;
 * get decrypts only exact String instances.
 */
package com.galtador.hv.common.security;

import java.util.Properties;

/**
 * {@link CryptoProperties} is a {@link Properties} decrypting returned values.
 */
public class CryptoProperties extends Properties {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 2524907028688622609L;

    @Override
    public String getProperty(String key) {
        String res = super.getProperty(key);
        return CryptoUtils.decrypt(res, CryptoHelper.getKey());
    }
    
    @Override
    public synchronized Object get(Object key) {
        Object res = super.get(key);
        if (res != null && res.getClass() == String.class) {
            res = CryptoUtils.decrypt(res.toString(), CryptoHelper.getKey());
        }
        return res;
    }

}
