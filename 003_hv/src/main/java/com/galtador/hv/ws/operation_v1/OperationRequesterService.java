package com.galtador.hv.ws.operation_v1;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Java class for the Operation Requester service.
 * 
 */
@WebServiceClient(name = "OperationRequesterService", wsdlLocation = "file:/com/galtador/hv/int/ws/operation/v1/operation-v1.wsdl", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1")
public class OperationRequesterService extends Service {

    /**
     * Null if the URL below fails to parse. That failure is only logged at INFO, and the class
     * still loads.
     */
    public static final URL WSDL_LOCATION;
    /**
     * This name must match the service name in the WSDL for the default constructor's lookup to
     * succeed.
     */
    public static final QName SERVICE = new QName("http://www.galtador.com/hv/ws/operation-v1", "OperationRequesterService");
    /**
     * The port QName must match a port of SERVICE in the WSDL. Renaming this public field breaks
     * callers that use it.
     */
    public static final QName OperationRequesterPort = new QName("http://www.galtador.com/hv/ws/operation-v1", "OperationRequesterPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/com/galtador/hv/int/ws/operation/v1/operation-v1.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(OperationRequesterService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/com/galtador/hv/int/ws/operation/v1/operation-v1.wsdl");
        }
        // The blank final is assigned once here, after the try, so both the success path and the
        // catch path initialise it.
        WSDL_LOCATION = url;
    }

    /**
     * Constructor of OperationRequesterService.
     * 
     * @param pWsdlLocation
     *            the url of wsdl location.
     */
    public OperationRequesterService(final URL pWsdlLocation) {
        super(pWsdlLocation, SERVICE);
    }

    /**
     * Constructor of OperationRequesterService.
     * 
     * @param pWsdlLocation
     *            the url of wsdl location.
     * @param pServiceName
     *            the qualified name of the service.
     */
    public OperationRequesterService(final URL pWsdlLocation, final QName pServiceName) {
        super(pWsdlLocation, pServiceName);
    }

    /**
     * Default constructor of OperationRequesterService.
     */
    public OperationRequesterService() {
        // This uses the fixed file path above. Pass an explicit URL when the WSDL is elsewhere,
        // and keep in mind that WSDL_LOCATION may be null.
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * Getting the requester port.
     * 
     * @return the requester port
     */
    @WebEndpoint(name = "OperationRequesterPort")
    public OperationRequester getOperationRequesterPort() {
        // Each call asks the Service for a proxy bound to OperationRequesterPort.
        return super.getPort(OperationRequesterPort, OperationRequester.class);
    }

    /**
     * Getting the requester port.
     * 
     * @param pFeatures
     *            a list of {@link WebServiceFeature} to configure on the proxy.
     *            Supported features not in the <code>features</code> parameter
     *            will have their default values.
     * @return the requester port
     */
    @WebEndpoint(name = "OperationRequesterPort")
    public OperationRequester getOperationRequesterPort(final WebServiceFeature... pFeatures) {
        // Only the given features are configured on the proxy. Any supported features that are
        // left out keep their defaults.
        return super.getPort(OperationRequesterPort, OperationRequester.class, pFeatures);
    }

}
