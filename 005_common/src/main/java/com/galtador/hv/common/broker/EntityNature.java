package com.galtador.hv.common.broker;

/**
 * Nature of the HV entity (capability, grant ...)
 */
public enum EntityNature {
   /**
    * The HV entity is configured
    */
   CONFIGURED,
   /**
    * The HV entity is transient
    */
   TRANSIENT;
}
