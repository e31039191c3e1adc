/*
 * Keeps in-flight operations in a named cache map from the MapFactory, keyed by the correlation
 * identifier that WSOperationTools reads from each operation reference. insert registers an
 * operation once and accepts a replay only from the same replyTo. getReplyToAddress resolves a
 * reference back to its replyTo and also checks that the reference address matches the stored one.
 * remove runs that same check before deleting, so an unknown or mismatched reference throws
 * instead of being removed. The lookups by raw correlation id return null rather than throwing
 * when nothing matches.
 */
package com.galtador.hv.common.operation.broker;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.cachelayer.factory.MapFactory;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;

import java.util.LinkedHashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles operations' storage for later access. 
 */
public class OperationStorage {

  private static final Logger LOGGER = LoggerFactory.getLogger(OperationStorage.class);
  private final String storageName_;

  /**
   * Map facade named after storageName_, keyed by correlation identifier and holding the data
   * given to insert.
   */
  private final IMapFacade<String, OperationData> storage_;

  /**
   * Constructor
   * @param storageName
   * @param mapfactory
   */
  public OperationStorage(final String storageName, final MapFactory mapfactory) {
    super();
    storageName_ = storageName;
    storage_ = mapfactory.getMapFacade(storageName);
  }

  
  /**
   * Returns a copy of the ongoing operations list.
   * 
   * @return the ongoing operations list.
   */
  public Set<String> getOngoingOperations() {
    // Copies the key set so that callers can change the returned set without touching the storage.
    return new LinkedHashSet<>(storage_.keySet());
  }


  /**
   * Insert an object associate with the correlation identifier into the storage
   * @param data
   * @throws OperationException
   */
  public void insert(final OperationData data) throws OperationException {
    // Both the data and its replyTo are required, since replyTo is what tells a replay apart from
    // a collision.
    if (data != null && data.getReplyTo() != null) {
      final String correlationIdentifier = getCorrelationIdentifier(data.getOperationReference());
      // putIfAbsent keeps the first entry, so a second insert for the same identifier never
      // replaces the stored data.
      final OperationData knownOperation = storage_.putIfAbsent(correlationIdentifier, data);
      if (knownOperation == null) {
        LOGGER.trace("{} - Operation for correlation identifier {} has been successfully added", storageName_, correlationIdentifier);
      } else {
        // this correlation identifier is already known
        if (!data.getReplyTo().equals(knownOperation.getReplyTo())) {
          // Same identifier with a different replyTo, for example stored "A" and incoming "B", is
          // rejected; same replyTo falls through as a replay.
          throw new OperationException("Correlation uniqueness collision " + correlationIdentifier + " is already known for another application");
        }
        LOGGER.warn("{} - Operation for correlation identifier {} is a replay", storageName_, correlationIdentifier);
      }

    } else {
      throw new OperationException("Unable to insert null data");
    }
  }

  
  /**
   * Returns the associate address replyTo
   * @param operationReference
   * @return the associate reply to
   * @throws OperationException
   */
  public String getReplyToAddress(final OperationReferenceType operationReference) throws OperationException {
    final String correlationIdentifier = getCorrelationIdentifier(operationReference);
    final OperationData knownOperation = storage_.get(correlationIdentifier);
    if (knownOperation != null) {
      // The stored address must equal the incoming one: a reference with the right identifier but
      // address B against a stored address A throws the "was not expected" error.
      if (knownOperation.getOperationReference().getAddress().equals(operationReference.getAddress())
          && WSOperationTools.getCorrelationIdentifier(knownOperation.getOperationReference()).equals(correlationIdentifier)) {
        LOGGER.trace("{} - Operation for correlation identifier {} has been successfully found", storageName_, correlationIdentifier);
        return knownOperation.getReplyTo();
      }
      throw new OperationException(
          "Unable to find a matching request for correlation identifier " + correlationIdentifier + ", address [" + operationReference.getAddress()
          + "] was not expected. Expecting [" + WSOperationTools.getCorrelationIdentifier(knownOperation.getOperationReference()) + "]");
    }
    // Reached when no entry exists for the identifier.
    throw new OperationException("Unable to find a matching request for correlation identifier " + correlationIdentifier);  
  }

  
  /**
   * Return a OperationReference based on the associated correlation id.
   * 
   * @param correlationId
   * @return an OperationReference related to the correlation id
   */
  public OperationReferenceType getOperationReference(final String correlationId) {
    
    OperationReferenceType toReturn = null;
    if (correlationId != null) {    
      final OperationData operationData = storage_.get(correlationId);
      if (operationData != null) {
        // Builds a new reference from the stored address and the given id instead of returning the
        // stored reference object.
        toReturn = WSOperationTools.createOperationReference(operationData.getOperationReference().getAddress(), correlationId);
      }
    }
    
    return toReturn;
  }



  /**
   * Return a OperationRequest based on the associated correlation id.
   * 
   * @param correlationId
   * @return an OperationRequest related to the correlation id
   */
  public OperationRequest getOperationRequest(final String correlationId) {   
      
    OperationRequest toReturn = null;
    if (correlationId != null) {
      final OperationData operationData = storage_.get(correlationId);
      if (operationData != null) {
        toReturn = operationData.getOperationRequest();
      }
    }    
    return toReturn;
  }


  /**
   * Removes the associate operationReference from storage
   * @param operationReference
   * @throws OperationException
   */
  public void remove(final OperationReferenceType operationReference) throws OperationException {
    // Called only for its checks, with the result discarded: it throws when the reference is
    // unknown or its address differs, so nothing is removed in those cases.
    getReplyToAddress(operationReference);
    final String correlationIdentifier = getCorrelationIdentifier(operationReference);
    final OperationData knownOperation = storage_.remove(correlationIdentifier);
    // Null here means the entry was removed between the check above and this call.
    if (knownOperation == null) {
      LOGGER.warn("{} - Unable to find a matching request for correlation identifier {}", storageName_, correlationIdentifier);
    } else {
      LOGGER.trace("{} - Operation for correlation identifier {} has been successfully removed", storageName_, correlationIdentifier);
    }
  }


  /**
   * Every public method that takes a reference goes through this, so a null reference or a missing
   * correlation id always ends in OperationException.
   */
  private static String getCorrelationIdentifier(final OperationReferenceType operationReference) throws OperationException {
    if (operationReference == null || WSOperationTools.getCorrelationIdentifier(operationReference) == null) {
      throw new OperationException("Unable to manage null operation reference");
    }
    return WSOperationTools.getCorrelationIdentifier(operationReference);
  }

  /**
   * Clear all stored elements
   */
  public void clearAll() {
    storage_.clear();
  }

 
}
