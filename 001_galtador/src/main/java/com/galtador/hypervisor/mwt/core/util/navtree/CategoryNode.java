package com.galtador.hypervisor.mwt.core.util.navtree;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour categoryNode complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "categoryNode")
public class CategoryNode
    extends NavigationNode
{


}
