package com.galtador.lib_shared_assets.data._public.configuration.application.equipment.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour AbstractNetworkEquipmentType complex type.
 *
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 *
 * <pre>
 * &lt;complexType name="AbstractNetworkEquipmentType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/lib_shared_assets/data/public/configuration/application/equipment/configuration}AbstractEquipmentType"&gt;
 *       &lt;sequence&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractNetworkEquipmentType")
public abstract class AbstractNetworkEquipmentType
    extends AbstractEquipmentType
    implements Serializable
{

    /**
     * This type declares no fields, matching the empty sequence in the schema above. The UID stays
     * fixed so earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = 42L;

}
