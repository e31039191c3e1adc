package com.galtador.hv.common.security;

import java.util.HashMap;

/**
 * {@link CryptoMap} is a {@link HashMap} decrypting returned Strings.
 */
public class CryptoMap extends HashMap<String, String> {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 8906336290153748199L;

    @Override
    public String get(Object key) {
        String res = super.get(key);
        if (res != null) {
            res = CryptoUtils.decrypt(res, CryptoHelper.getKey());
        }
        return res;
    }

}
