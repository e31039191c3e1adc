package com.galtador.hv.data.tools.helper;

/**
 * Constants related to the data model used for building some helpers or factories default values
 */
public final class ModelConstants
{
  /**
   * Forbid constructor
   */
  private ModelConstants()
  {
  }
    
  /** Default catalog location */
  public static final String DEFAULT_CATALOG_LOCATION = "catalog/jaxb-catalog.xml";

  /**
   * Entrypoints for API JAXB classes, should plug the entire declared model
   */
  public static final String[] BASE_PACKAGES = new String[]{"com.galtador"};
}
