package com.galtador.hv.sdk.connector.api.historization.requester;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.historization.EntityHistoDataType;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;
import com.galtador.hv.data_v1.histo.operation.HistorizeRequest;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.data_v1.operation.AbstractOperationResponseType;
import com.galtador.hv.data_v1.operation.ResponseStatusTypeEnum;

import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Request the historization of data in the historian.</b></li>
 * <li><b>Configure callback methods to be called when receiving the corresponding response.</b></li>
 * </ul>
 * The requests to be send may be :
 * <ul>
 * <li><b>Historize data requests</b> : Historize data in the historian.</li>
 * <li><b>Historize operation</b> : Historize an occurred operation : triggered operation or received operation result.</li>
 * <li><b>Historize entity</b> : Historize an occurred entity configuration or status.</li>
 * <li><b>Historize an histo data</b> : Historize an occurred histo data configuration or status.</li>
 * <li><b>Historize transient entity</b> : Historize an occurred transient entity configuration or status.</li>
 * </ul>
 *
 */
public interface IHypervisorHistorizeDataRequester {
    
    /**
     * The smart product can configure an {@link IHistorizeDataRequesterCallback} called when receiving the corresponding response.
     * 
     * @param historizeDataResponseCallback the response callback
     * @throws HypervisorException if an internal error occurred
     */
    void setOnHistorizeDataResponseCallback(IHistorizeDataRequesterCallback historizeDataResponseCallback) throws HypervisorException;
    
    /////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Historize data
    //
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * The smart product sends an historize data request.
     *
     * @param request the historize data request
     * @throws HypervisorException if the historize data request is null or invalid, or if sending historize data fail
     */
    void requestHistorizeDataOperation(HistorizeRequest request) throws HypervisorException;
    
    /**
     * The smart product sends an historize data request targeted to a specific historian.
     *
     * @param request the historize data request
     * @param targetHistorian the name of the targeted historian
     * @throws HypervisorException if the historize data request is null or invalid, or if sending historize data fail
     */
    void requestHistorizeDataOperation(HistorizeRequest request, String targetHistorian) throws HypervisorException;
    
    /**
     * The smart product sends an historize data request. The UUID in parameter is associated to the historize data request.
     * (Note : In order that this UUID is used in the historization response, the smart product should create the requests using the responder's classes)
     *
     * @param requestId the historize data request's UUID, should be set in the historize data request
     * @param request the historize data request
     * @throws HypervisorException if the historize data request is null or invalid, or if sending historize data fail
     */
    void requestHistorizeDataOperation(UUID requestId, HistorizeRequest request) throws HypervisorException;
    
    /**
     * The smart product sends an historize data request targeted to a specific historian.
     * The UUID in parameter is associated to the historize data request.
     * (Note : In order that this UUID is used in the historization response, the smart product should create the requests using the responder's classes)
     *
     * @param requestId the historize data request's UUID, should be set in the historize data request
     * @param request the historize data request
     * @param targetHistorian the name of the targeted historian
     * @throws HypervisorException if the historize data request is null or invalid, or if sending historize data fail
     */
    void requestHistorizeDataOperation(UUID requestId, HistorizeRequest request, String targetHistorian) throws HypervisorException;
    
    
    
    /////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Historize operation
    //
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * The smart product sends a historize operation request.
     * 
     * @param historizeRequest the historize operation request
     * @param fireAndForget the response status of the corresponding operation
     * @param historianName targeted historian name
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeOperation(AbstractOperationRequestType historizeRequest, String historianName, ResponseStatusTypeEnum fireAndForget) throws HypervisorException;
    
    /**
     * The smart product sends a historize operation request.
     * The UUID in parameter is associated to the request data.
     * (Note : In order that this UUID is used in the historization response, the smart product should create the requests using the responder's classes)
     * 
     * @param historizeRequest the historize operation request
     * @param historianName targeted historian name
     * @param fireAndForget the response status of the corresponding operation
     * @param givenUuid the historize data request's UUID, should be set in the historize data request
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeOperation(AbstractOperationRequestType historizeRequest, String historianName, ResponseStatusTypeEnum fireAndForget, String givenUuid) throws HypervisorException;
    
    /**
     * The smart product sends a historize operation request.
     * 
     * @param historizeRequest the historize operation request
     * @param historianName targeted historian name
     * @param responseData the response data of the corresponding operation
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeOperation(AbstractOperationRequestType historizeRequest, String historianName, AbstractOperationResponseType responseData) throws HypervisorException;
    
    /**
     * The smart product sends a historize operation request.
     * The UUID in parameter is associated to the historize operation data.
     * (Note : In order that this UUID is used in the historization response, the smart product should create the requests using the responder's classes)
     * 
     * @param historizeRequest the historize operation request
     * @param historianName targeted historian name
     * @param responseData the response data of the corresponding operation
     * @param givenUuid the historize data request's UUID, should be set in the historize data request
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeOperation(AbstractOperationRequestType historizeRequest, String historianName, AbstractOperationResponseType responseData, String givenUuid) throws HypervisorException;
    
    
    
    /////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Historize entity
    //
    /////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * The smart product sends a historize entity request.
     * @param entityType the entity type
     * @param entityData the entity statuses or configuration data to historize
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeEntity(String entityType, AbstractEntityStatusesType entityData) throws HypervisorException;
    
    /**
     * The smart product sends a historize entity request.
     * The UUID in parameter is associated to the request data.
     * (Note : In order that this UUID is used in the historization response, the smart product should create the requests using the responder's classes)
     * 
     * @param entityType the entity type
     * @param entityData the entity statuses or configuration data to historize
     * @param givenUuid the historize data request's UUID, should be set in the historize data request
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeEntity(String entityType, AbstractEntityStatusesType entityData, String givenUuid) throws HypervisorException;
    
    /**
     * The smart product sends a historize entity request for a hv smart product home defined message type.
     * @param messageType the type of data type to historize ( example : EntityLifecycle, for an entity message which provide the state of the observed entity )
     * @param messageData the message data to historize
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeHistoData(String messageType, AbstractHistoDataType messageData) throws HypervisorException;
    
    /**
     * The smart product sends a historize entity request for a hv smart product home defined message type.
     * The UUID in parameter is associated to the request data.
     * (Note : In order that this UUID is used in the historization response, the smart product should create the requests using the responder's classes)
     *
     * @param messageType the type of data type to historize ( example : EntityLifecycle, for an entity message which provide the state of the observed entity )
     * @param messageData the message data to historize
     * @param givenUuid the historize data request's UUID, should be set in the historize data request
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeHistoData(String messageType, AbstractHistoDataType messageData, String givenUuid) throws HypervisorException;
    
    /**
     * The smart product sends a historize entity request.
     * @param entityType the entity type
     * @param entityData the entity data to historize
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeTransientEntity(String entityType, EntityHistoDataType entityData) throws HypervisorException;
    
    /**
     * The smart product sends a historize entity request.
     * The UUID in parameter is associated to the request data.
     * (Note : In order that this UUID is used in the historization response, the smart product should create the requests using the responder's classes)
     * 
     * @param entityType the entity type
     * @param entityData the entity data to historize
     * @param givenUuid the historize data request's UUID, should be set in the historize data request
     * @return the id of the historize data request send
     * @throws HypervisorException if sending historize data fails
     */
    UUID historizeTransientEntity(String entityType, EntityHistoDataType entityData, String givenUuid) throws HypervisorException;
    
}
