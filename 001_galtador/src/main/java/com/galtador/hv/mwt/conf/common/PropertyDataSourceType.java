/*
 * Concrete data source type that adds no fields of its own and binds only what
 * AttributeDataSourceType declares.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "propertyDataSourceType")
public class PropertyDataSourceType
        extends AttributeDataSourceType {


}
