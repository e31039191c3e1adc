package com.galtador.hv.common.operation.broker;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSOperationTools;
import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;
import com.galtador.hv.ws.operation_v1.xsd.OperationReferenceType;
import com.galtador.hv.ws.operation_v1.xsd.OperationRequest;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The Class OperationData.
 */
public final class OperationData implements Externalizable {

    /** Default serial version ID. */
    private static final long serialVersionUID = 2L;

    /** Initial operation request. */
    private OperationRequest operationRequest_;

    /** The reception date. */
    private XMLGregorianCalendar receptionDate_;

    /**
     * Instantiates a new operation data.
     */
    public OperationData() {
        // Do nothing
    }

    /**
     * Instantiates a new operation data.
     * @param operationReference the operation reference
     * @param replyTo the reply to
     * @param element the element
     */
    public OperationData(final OperationReferenceType operationReference, final String replyTo,
            final AbstractOperationRequestType element) {
        // Rebuilds a full OperationRequest that carries the caller's reply-to, so the stored
        // record reads back as one request.
        operationRequest_ = WSOperationTools.createOperationRequest(operationReference, replyTo, element);
        // Stamped at construction and carried through serialization as an ISO 8601 string.
        receptionDate_ = DateUtils.getCurrentXMLGregorianCalendar();
    }

    /**
     * Gets the url to which the response has to be sent back.
     * @return the url to which the response has to be sent back
     */
    public String getReplyTo() {
        return WSOperationTools.getReplyToAddress(operationRequest_);
    }

    /**
     * Gets the operation reference.
     * @return the operation reference
     */
    public OperationReferenceType getOperationReference() {
        return operationRequest_.getOperationRequestMessage().getOperationReference();
    }

    /**
     * Gets the initial operation request.
     * @return the operation request
     */
    public OperationRequest getOperationRequest() {
        return operationRequest_;
    }

    /**
     * Gets the reception date.
     * @return the reception date
     */
    public XMLGregorianCalendar getReceptionDate() {
        return receptionDate_;
    }

    /** {@inheritDoc} */
    @Override
    public void writeExternal(final ObjectOutput objectOutput) throws IOException {
        // Fields are written in the order uid, date, reference, reply-to, payload, and
        // readExternal must read them in exactly that order. writeUTF throws on a null reply-to,
        // which the broker avoids by persisting only requests that have one.
        objectOutput.writeLong(serialVersionUID);
        objectOutput.writeUTF(DateUtils.convertToISO8601(receptionDate_));
        objectOutput.writeObject(operationRequest_.getOperationRequestMessage().getOperationReference());
        objectOutput.writeUTF(operationRequest_.getOperationRequestMessage().getReplyTo().getAddress());
        // The payload is written with writeObject, so it must be serializable.
        objectOutput.writeObject(operationRequest_.getOperationRequestMessage().getMessage().getAny());
    }

    /** {@inheritDoc} */
    @Override
    public void readExternal(final ObjectInput objectInput) throws IOException, ClassNotFoundException {
        // The stored uid is read and discarded; no version check is made.
        objectInput.readLong(); // Just read the uid.
        receptionDate_ = DateUtils.convertToXMLGregorianCalendar(objectInput.readUTF());
        final OperationReferenceType reference = (OperationReferenceType) objectInput.readObject();
        final String replyTo = objectInput.readUTF();
        final Object element = objectInput.readObject();
        // Rebuilds the request through the same factory the constructor uses.
        operationRequest_ = WSOperationTools.createOperationRequest(reference, replyTo, element);
    }
}
