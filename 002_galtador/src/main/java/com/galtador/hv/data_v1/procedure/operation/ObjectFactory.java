package com.galtador.hv.data_v1.procedure.operation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.galtador.hv.data_v1.procedure.operation package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.procedure.operation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SkipActivityResponse }
     * 
     */
    public SkipActivityResponse createSkipActivityResponse() {
        // JAXB reads this registry to find the package's types when a context is built from the
        // package name. Each method here returns a fresh instance with every field at its default,
        // and nothing is cached or shared between calls.
        return new SkipActivityResponse();
    }

    /**
     * Create an instance of {@link AssignActivityRequest }
     * 
     */
    public AssignActivityRequest createAssignActivityRequest() {
        return new AssignActivityRequest();
    }

    /**
     * Create an instance of {@link GetApplicableProcessesResponse }
     * 
     */
    public GetApplicableProcessesResponse createGetApplicableProcessesResponse() {
        return new GetApplicableProcessesResponse();
    }

    /**
     * Create an instance of {@link StartActivityRequest }
     * 
     */
    public StartActivityRequest createStartActivityRequest() {
        return new StartActivityRequest();
    }

    /**
     * Create an instance of {@link StartActivityResponse }
     * 
     */
    public StartActivityResponse createStartActivityResponse() {
        return new StartActivityResponse();
    }

    /**
     * Create an instance of {@link GetActivityInformationRequest }
     * 
     */
    public GetActivityInformationRequest createGetActivityInformationRequest() {
        return new GetActivityInformationRequest();
    }

    /**
     * Create an instance of {@link StartWithSelfAssignActivityResponse }
     * 
     */
    public StartWithSelfAssignActivityResponse createStartWithSelfAssignActivityResponse() {
        return new StartWithSelfAssignActivityResponse();
    }

    /**
     * Create an instance of {@link GetProcessInformationRequest }
     * 
     */
    public GetProcessInformationRequest createGetProcessInformationRequest() {
        return new GetProcessInformationRequest();
    }

    /**
     * Create an instance of {@link SkipActivityRequest }
     * 
     */
    public SkipActivityRequest createSkipActivityRequest() {
        // comment starts null even though this request requires it. In the two start requests the
        // same element is optional.
        return new SkipActivityRequest();
    }

    /**
     * Create an instance of {@link SetActivityDecisionRequest }
     * 
     */
    public SetActivityDecisionRequest createSetActivityDecisionRequest() {
        // operatorDecision starts null even though the schema requires it, so it must be set
        // before the request is valid.
        return new SetActivityDecisionRequest();
    }

    /**
     * Create an instance of {@link GetActivityInformationResponse }
     * 
     */
    public GetActivityInformationResponse createGetActivityInformationResponse() {
        return new GetActivityInformationResponse();
    }

    /**
     * Create an instance of {@link AssignActivityResponse }
     * 
     */
    public AssignActivityResponse createAssignActivityResponse() {
        return new AssignActivityResponse();
    }

    /**
     * Create an instance of {@link SetActivityDecisionResponse }
     * 
     */
    public SetActivityDecisionResponse createSetActivityDecisionResponse() {
        return new SetActivityDecisionResponse();
    }

    /**
     * Create an instance of {@link CreateProcessRequest }
     * 
     */
    public CreateProcessRequest createCreateProcessRequest() {
        return new CreateProcessRequest();
    }

    /**
     * Create an instance of {@link StartWithSelfAssignActivityRequest }
     * 
     */
    public StartWithSelfAssignActivityRequest createStartWithSelfAssignActivityRequest() {
        return new StartWithSelfAssignActivityRequest();
    }

    /**
     * Create an instance of {@link HasProcessResponse }
     * 
     */
    public HasProcessResponse createHasProcessResponse() {
        // hasProcess starts false, not unset, because it is a primitive field.
        return new HasProcessResponse();
    }

    /**
     * Create an instance of {@link CreateProcessResponse }
     * 
     */
    public CreateProcessResponse createCreateProcessResponse() {
        return new CreateProcessResponse();
    }

    /**
     * Create an instance of {@link GetProcessInformationResponse }
     * 
     */
    public GetProcessInformationResponse createGetProcessInformationResponse() {
        // processData starts null, which marshals as a response with no process data.
        return new GetProcessInformationResponse();
    }

    /**
     * Create an instance of {@link ProcessDefinitionType }
     * 
     */
    public ProcessDefinitionType createProcessDefinitionType() {
        // Both activity lists start null and exist only after their getters are first called.
        return new ProcessDefinitionType();
    }

    /**
     * Create an instance of {@link GetApplicableProcessesRequest }
     * 
     */
    public GetApplicableProcessesRequest createGetApplicableProcessesRequest() {
        return new GetApplicableProcessesRequest();
    }

    /**
     * Create an instance of {@link HasProcessRequest }
     * 
     */
    public HasProcessRequest createHasProcessRequest() {
        // entity starts null although the schema requires it.
        return new HasProcessRequest();
    }

    /**
     * Create an instance of {@link DefaultActivityInformationType }
     * 
     */
    public DefaultActivityInformationType createDefaultActivityInformationType() {
        return new DefaultActivityInformationType();
    }

    /**
     * Create an instance of {@link DefaultActivityDecisionType }
     * 
     */
    public DefaultActivityDecisionType createDefaultActivityDecisionType() {
        return new DefaultActivityDecisionType();
    }

    /**
     * Create an instance of {@link ActivityDefinitionType }
     * 
     */
    public ActivityDefinitionType createActivityDefinitionType() {
        return new ActivityDefinitionType();
    }

    /**
     * Create an instance of {@link ActivityResultType }
     * 
     */
    public ActivityResultType createActivityResultType() {
        return new ActivityResultType();
    }

    /**
     * Create an instance of {@link KeyValueType }
     * 
     */
    public KeyValueType createKeyValueType() {
        // dataName and dataValue both start null, and both must be set for the pair to be valid
        // against the schema.
        return new KeyValueType();
    }

}
