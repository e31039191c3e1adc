/*
 * Serializable holder of a subscription's filter query, topic content and plugin id. Before
 * storing a query, setQuery wraps the first DOM Element of the filter's entity content in a
 * SerializableElement so that content can be serialized with this object.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.common.tools.SerializableElement;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.io.Serializable;
import java.util.List;

import org.w3c.dom.Element;

public class DialectInfo implements Serializable {

    private static final long serialVersionUID = 1966656598943319785L;

    private FilterType query_;
    private ITopicContent topicContent_;
    private String pluginId_;

    public DialectInfo() {
    }

    public FilterType getQuery() {
        return query_;
    }

    /**
     * The query must not be null. The filter's content list is changed in place: a plain Element
     * at index 0 is removed and re-added, wrapped, at the end, so a one-item list [e] becomes
     * [SerializableElement(e)] and [e, x] becomes [x, SerializableElement(e)]. Null or empty
     * content is left as is.
     */
    public void setQuery(FilterType query) {
        if (query.getEntityContent() != null && query.getEntityContent().getContent() != null
                && !query.getEntityContent().getContent().isEmpty()) {
            List<Object> contentFromFilter = query.getEntityContent().getContent();
            Object firstObject = contentFromFilter.get(0);
            if (firstObject instanceof Element && !(contentFromFilter.get(0) instanceof SerializableElement)) {
                // Move the first Node of the list to its end, wrapped in a Serializable Element
                contentFromFilter.add(new SerializableElement((Element) contentFromFilter.remove(0)));
            }
        }
        query_ = query;
    }

    public String getPluginId() {
        return pluginId_;
    }

    public void setPluginId(String pluginId) {
        pluginId_ = pluginId;
    }

    public ITopicContent getTopicContent() {
        return topicContent_;
    }

    public void setTopicContent(ITopicContent topicContent) {
        topicContent_ = topicContent;
    }

    @Override
    public String toString() {
        return "DialectInfo [query_=" + query_ + ", topicContent_=" + topicContent_ + ", pluginId_=" + pluginId_ + "]";
    }

}
