package com.galtador.hv.data.tools.helper.operation;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.data.tools.bean.BeanManipulationException;
import com.galtador.hv.data.tools.bean.IBeanEditor;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Helper used to manipulate some operation specific information
 * <p>
 * Does not perform specific message handling, therefore some operations (construction for example) needs explicit request/response
 * type since no done automatically
 */
public interface IOperationHelper
{
  /**
   * Initial loading of the content
   *
   * @throws BeanManipulationException if the bean editor or the DOM converter can't be built
   */
  void initialize()
    throws BeanManipulationException;

  /**
   * Creates a request from the provided string class name and filled from given parameters (map : canonical name =>
   * value as String)
   *
   * @param operationRequestName name of the class of request to be instantiated - not checked
   * @param parameters String values to be set in the request
   *
   * @return the filled request
   *
   * @throws HypervisorConversionException if conversion of String to fields is rejected
   */
  AbstractOperationRequestType createOperationRequest(final String operationRequestName, Map<String, String> parameters)
    throws HypervisorConversionException;

  /**
   * Creates a response from the provided string class name and filled from given parameters (map : canonical name =>
   * value as String)
   *
   * @param operationResponseName name of the class of response to be instantiated - not checked
   * @param parameters String values to be set in the response
   *
   * @return the filled response
   *
   * @throws HypervisorConversionException if conversion of String to fields is rejected
   */
  AbstractOperationResponseType createOperationResponse(final String operationResponseName, Map<String, String> parameters)
    throws HypervisorConversionException;

  /**
   * Generates an operation response based on the provided request.
   * <p>
   * Some automatic processing also done on fields
   * <p>
   * Id is regenerated, and time stamp as well. Status is set to given value
   *
   * @param request request to be used as a base for response construction
   * @param status status to be set
   *
   * @return a created response, without any additional information
   *
   * @throws HypervisorConversionException error while copying non-null field from request to response
   */
  AbstractOperationResponseType createOperationResponseFromRequest(final AbstractOperationRequestType request, ResponseStatusTypeEnum status)
    throws HypervisorConversionException;
  /**
   * Generates an operation response based on the provided request.
   * <p>
   * Some automatic processing also done on fields
   * <p>
   * Id is regenerated, and time stamp as well. Status is set to given value
   *
   * @param request request to be used as a base for response construction
   * @param status status to be set
   * @param parameters extra parameters to be set in the operation (for missing fields of this operation type for example)
   *
   * @return a created response
   *
   * @throws HypervisorConversionException error while copying non-null field from request to response
   */
  AbstractOperationResponseType createOperationResponseFromRequest(final AbstractOperationRequestType request,
    ResponseStatusTypeEnum status, Map<String, String> parameters)
    throws HypervisorConversionException;


  /**
   *
   * @return the domconverter embedded
   *
   * @see DOMConverterHelper
   */
  IDOMConverterHelper getDOMConverter();

  /**
   * Retrieve the value contained in field
   *
   * @param request request to browse
   * @param canonicalName canonical name pointing to field to access
   *
   * @return value to be returned
   *
   * @throws com.galtador.hv.data.tools.bean.BeanManipulationException if field can't be retrieved
   */
  Object getValue(AbstractOperationRequestType request, String canonicalName)
    throws BeanManipulationException;

  /**
   * Retrieve the value contained in field
   *
   * @param response response to browse
   * @param canonicalName canonical name pointing to field to access
   *
   * @return value to be returned
   *
   * @throws com.galtador.hv.data.tools.bean.BeanManipulationException if field can't be retrieved
   */
  Object getValue(AbstractOperationResponseType response, String canonicalName)
    throws BeanManipulationException;

  /**
   * Access to the request or response class associated with the given QName
   *
   * @param name name to match
   *
   * @return request or response class to be used
   */
  Class<?> getClassFromQName(QName name);

  /** Helper used to manipulate operation requests/responses */
  IBeanEditor getBeanEditor();
}
