package com.galtador.hv.common.configuration;

import com.galtador.hv.data_v1.entity.AbstractConfiguredEntityStatusesType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;

public final class ConfigurationTools {

  private ConfigurationTools() {
  }

  /**
   * Gets the {@link AbstractConfiguredEntityStatusesType} qualified name associated to an {@link AbstractConfiguredEntityType} implementation type
   * @param entityClazz the configuration entity type
   * @return the {@link AbstractConfiguredEntityStatusesType} qualified name
   */
  public static String getNotificationClassName(Class<? extends AbstractConfiguredEntityType> entityClazz){
    // Derives the statuses name from the configuration class. For example,
    // "x.area.configuration.AreaType" gives "x.area.AreaStatusesType", and a simple name not
    // ending in "Type", such as "Foo", gives "FooStatuses".
    String simpleClassName = entityClazz.getSimpleName();
    if(simpleClassName.endsWith("Type")){
      // Only the "Type" suffix is rewritten, not a "Type" inside the name.
      simpleClassName = simpleClassName.substring(0, simpleClassName.length() - "Type".length()).concat("StatusesType");
    }else{
      simpleClassName = simpleClassName.concat("Statuses");
    }

    String packageName = entityClazz.getPackage().getName();
    // Only the last ".configuration" segment is cut. A package without it is kept whole.
    int lastIndexOfConfiguration = packageName.lastIndexOf(".configuration");
    if(lastIndexOfConfiguration>0){
      packageName = packageName.substring(0, lastIndexOfConfiguration);
    }

    return packageName.concat(".").concat(simpleClassName);
  }

  /**
   * Gets the {@link AbstractConfiguredEntityType} qualified name associated to an {@link AbstractConfiguredEntityStatusesType} implementation type
   * @param entityClazz the status entity type
   * @return the {@link AbstractConfiguredEntityType} qualified name
   */
  public static String getConfiguredClassName(Class<? extends AbstractEntityStatusesType> entityClazz){
    return getConfiguredClassName(entityClazz.getName());
  }
  
  public static String getConfiguredClassName(String entityClassName){
    // The substring keeps the leading dot, so "x.area.AreaStatusesType" becomes
    // "x.area.configuration.AreaType". The name must contain a dot, since lastIndexOf returns -1
    // otherwise and substring throws.
    String simpleClassName = entityClassName.substring(entityClassName.lastIndexOf("."));
    simpleClassName = simpleClassName.replace("StatusesType", "Type");

    String packageName = entityClassName.substring(0, entityClassName.lastIndexOf("."));

    return packageName.concat(".").concat("configuration").concat(simpleClassName);
  }

  /**
   * Gets  the highest type in the class hierarchy of a {@link AbstractConfiguredEntityType} type, i.e. the direct subclass of
   * {@link AbstractConfiguredEntityType}
   * @param type the {@link AbstractConfiguredEntityType}  type
   * @return the search type
   */
  public static Class<? extends AbstractConfiguredEntityType> getBaseConfigurationType(Class<? extends AbstractConfiguredEntityType> type){
    Class<? extends AbstractConfiguredEntityType> toReturn = type;
    // For the abstract type itself, the loop would climb past it to Object and hit a null
    // superclass, so that type is returned as is.
    if(!AbstractConfiguredEntityType.class.equals(toReturn)){
      // Stops at the direct subclass of AbstractConfiguredEntityType: for C extends B extends
      // AbstractConfiguredEntityType, both C and B give B.
      while(!toReturn.getSuperclass().equals(AbstractConfiguredEntityType.class)){
        toReturn = (Class<? extends AbstractConfiguredEntityType>) toReturn.getSuperclass();
      }
    }
    return toReturn;
  }
  
  /**
   * Gets  the highest type in the class hierarchy of a {@link AbstractConfiguredEntityStatusesType} type.
   * @param type the {@link AbstractConfiguredEntityStatusesType} type
   * @return the search type
   */
  public static Class<? extends AbstractEntityStatusesType> getBaseNotificationType(
    Class<? extends AbstractEntityStatusesType> type) {

    Class<? extends AbstractEntityStatusesType> toReturn = type;

    // Either base ends the climb. The type must descend from one of them, otherwise the loop
    // reaches Object, whose getSuperclass() is null.
    if (!AbstractConfiguredEntityStatusesType.class.equals(toReturn) && !AbstractTransientEntityType.class.equals(toReturn)) {
      while (!toReturn.getSuperclass().equals(AbstractConfiguredEntityStatusesType.class) && !toReturn.getSuperclass().equals(AbstractTransientEntityType.class)) {
        toReturn = (Class<? extends AbstractEntityStatusesType>) toReturn.getSuperclass();
      }
    }

    return toReturn;
  }
}
