package com.galtador.hv.common.broker;

/**
 * kind of data for resources.
 */
public enum DataMode {
   /**
    * The resources are DOM document or fragment.
    */
   DOM,
   /**
    * The resources are JABX objects.
    */
   JAXB_OBJECT;
}
