/*
 * Concrete Criterion subtype that adds nothing to the key; only its XML type name sets it apart.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "criterionAll")
public class CriterionAll
        extends Criterion
{


}
