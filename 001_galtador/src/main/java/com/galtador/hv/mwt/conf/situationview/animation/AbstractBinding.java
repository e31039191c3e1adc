/*
 * Concrete, empty base type for bindings; XmlSeeAlso makes JAXB also bind RangeBinding,
 * EnumerationBinding and LinearBinding whenever this class is bound.
 */
package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractBinding")
@XmlSeeAlso({RangeBinding.class, EnumerationBinding.class, LinearBinding.class})
public class AbstractBinding
{


}
