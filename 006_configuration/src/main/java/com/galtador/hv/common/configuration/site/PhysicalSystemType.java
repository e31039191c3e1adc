package com.galtador.hv.common.configuration.site;

import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for PhysicalSystemType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalSystemType")
public class PhysicalSystemType extends AbstractConfiguredEntityType
{
    private static final long serialVersionUID = 42L;

    /**
     * Each identifier is its own repeated serviceId element. required=true only affects the
     * generated schema, not validation here.
     */
    @XmlElement(required = true, name = "serviceId")
    protected List<String> serviceIds_;

    /**
     * Returns the list of service identifiers, creating it if needed.
     *
     * @return the service identifiers
     */
    public List<String> getServiceIds()
    {
        // Lazily created, so callers never get null and can add directly to the returned live
        // list.
        if (serviceIds_ == null)
        {
            serviceIds_ = new ArrayList<String>();
        }
        return serviceIds_;
    }
}
