package com.galtador.hv.data.tools.helper.operation;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;

import org.w3c.dom.Node;

/**
 * Basic DOM converter for manipulating object to be exchanged as JAXB Request/Response
 */
public interface IDOMConverterHelper
{
  /**
   * Marshal an operation request to DOM node representation
   *
   * @param type the object to convert to a node
   *
   * @return the node representing given object
   *
   * @throws HypervisorConversionException something wrong happened while converting the object
   */
  Node marshalOperationRequest(AbstractOperationRequestType type)
    throws HypervisorConversionException;

  /**
   * UnMarshal an operation request to a Java object.
   *
   * @param repEventNode the node representing an object from the API
   *
   * @return the object
   *
   * @throws HypervisorConversionException something wrong happened while converting the node
   */
  AbstractOperationRequestType unMarshaltoRequest(Node repEventNode)
    throws HypervisorConversionException;

  /**
   * Marshal an operation response to DOM node representation
   *
   * @param type the object to convert to a node
   *
   * @return the node representing given object
   *
   * @throws HypervisorConversionException something wrong happened while converting the object
   */
  Node marshalOperationResponse(AbstractOperationResponseType type)
    throws HypervisorConversionException;

  /**
   * UnMarshal an operation response to a Java object.
   *
   * @param repEventNode the node representing an object from the API
   *
   * @return the object
   *
   * @throws HypervisorConversionException something wrong happened while converting the node
   */
  AbstractOperationResponseType unMarshaltoResponse(Node repEventNode)
    throws HypervisorConversionException;

  /**
   * Retrieve the marshaller pool used in the converter
   * <p>
   * To be used for direct custom conversion, use wisely
   *
   * @return the pool
   */
  MarshallersPool getMarshallersPool();
}
