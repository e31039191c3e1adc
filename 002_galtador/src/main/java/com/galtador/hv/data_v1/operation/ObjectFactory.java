/*
 * Empty JAXB registry: this package's shown types are abstract classes or an enum, so there is
 * nothing to create.
 */
package com.galtador.hv.data_v1.operation;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

}
