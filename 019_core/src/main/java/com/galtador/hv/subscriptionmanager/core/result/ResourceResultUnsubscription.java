/*
 * An empty result type whose text form is a fixed string with no fields.
 */
package com.galtador.hv.subscriptionmanager.core.result;

public class ResourceResultUnsubscription {


    @Override
    public String toString() {
        return "ResourceResultUnsubscription []";
    }

}
