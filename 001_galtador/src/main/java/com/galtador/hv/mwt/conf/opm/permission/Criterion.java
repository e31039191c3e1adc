/*
 * Abstract base of permission criteria: carries the required key attribute, and its XmlSeeAlso
 * list makes JAXB register the three concrete subclasses whenever Criterion is bound.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "criterion")
@XmlSeeAlso({CriterionContext.class, CriterionList.class, CriterionAll.class})
public abstract class Criterion
{

    @XmlAttribute(name = "key", required = true)
    protected String key;

    
    public String getKey()
    {
        return key;
    }

    
    public void setKey(String value)
    {
        this.key = value;
    }

}
