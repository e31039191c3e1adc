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
 * Java class for the Operation Responder service.
 * 
 */
@WebServiceClient(name = "OperationResponderService", wsdlLocation = "file:/com/galtador/hv/int/ws/operation/v1/operation-v1.wsdl", targetNamespace = "http://www.galtador.com/hv/ws/operation-v1")
public class OperationResponderService extends Service {

    /**
     * Null if the URL below fails to parse. The class still loads, and the failure is logged only
     * at INFO level.
     */
    public static final URL WSDL_LOCATION;
    /**
     * The default constructor looks up this service name in the WSDL, so the two must agree.
     */
    public static final QName SERVICE = new QName("http://www.galtador.com/hv/ws/operation-v1", "OperationResponderService");
    /**
     * The QName must name a port of SERVICE in the WSDL. Other code refers to this public field by
     * name.
     */
    public static final QName OperationResponderPort = new QName("http://www.galtador.com/hv/ws/operation-v1", "OperationResponderPort");
    static {
        URL url = null;
        try {
            url = new URL("file:/com/galtador/hv/int/ws/operation/v1/operation-v1.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(OperationResponderService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/com/galtador/hv/int/ws/operation/v1/operation-v1.wsdl");
        }
        // Assigning after the try keeps the final field assigned exactly once, whether or not the
        // URL parsed.
        WSDL_LOCATION = url;
    }

    /**
     * Constructor of OperationResponderService.
     * 
     * @param pWsdlLocation
     *            the url of wsdl location.
     */
    public OperationResponderService(final URL pWsdlLocation) {
        super(pWsdlLocation, SERVICE);
    }

    /**
     * Constructor of OperationResponderService.
     * 
     * @param pWsdlLocation
     *            the url of wsdl location.
     * @param pServiceName
     *            the qualified name of the service.
     */
    public OperationResponderService(final URL pWsdlLocation, final QName pServiceName) {
        super(pWsdlLocation, pServiceName);
    }

    /**
     * Default constructor of OperationResponderService.
     */
    public OperationResponderService() {
        // This relies on the fixed WSDL_LOCATION, which can be null. Use a constructor taking a
        // URL when the WSDL lives elsewhere.
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * Getting the responder port.
     * 
     * @return the responder port
     */
    @WebEndpoint(name = "OperationResponderPort")
    public OperationResponder getOperationResponderPort() {
        // Each call returns a proxy bound to OperationResponderPort.
        return super.getPort(OperationResponderPort, OperationResponder.class);
    }

    /**
     * Getting the responder port.
     * 
     * @param pFeatures
     *            a list of {@link WebServiceFeature} to configure on the proxy.
     *            Supported features not in the <code>features</code> parameter
     *            will have their default values.
     * @return the responder port
     */
    @WebEndpoint(name = "OperationResponderPort")
    public OperationResponder getOperationResponderPort(final WebServiceFeature... pFeatures) {
        // The listed features are applied to the proxy. Any supported feature not listed keeps its
        // default value.
        return super.getPort(OperationResponderPort, OperationResponder.class, pFeatures);
    }

}
