/*
 * Concrete Criterion subtype with no fields beyond the inherited key, told apart by its XML type
 * name.
 */
package com.galtador.hv.mwt.conf.opm.permission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "criterionContext")
public class CriterionContext extends Criterion
{


}
